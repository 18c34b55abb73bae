// Stand-in for Spell Power's tags.
package net.spell_power.api;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;

public final class SpellPowerTags {
    public static final class Enchantments {
        public static final TagKey<Enchantment> MULTI_SCHOOL =
                TagKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath("spell_power", "multi_school"));
    }
}
