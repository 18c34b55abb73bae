// Stand-in for Minecraft's EnchantmentEffectComponents: the attributes component.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;

public final class EnchantmentEffectComponents {
    public static final DataComponentType<List<EnchantmentAttributeEffect>> ATTRIBUTES =
            new DataComponentType<>("minecraft:attributes");
}
