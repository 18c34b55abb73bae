// Stand-in for Spell Power's spell school: its id, colour and attribute.
package net.spell_power.api;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class SpellSchool {
    public final ResourceLocation id;
    public final int color;
    public final Holder<Attribute> attributeEntry;

    public SpellSchool(ResourceLocation id, int color, Holder<Attribute> attributeEntry) {
        this.id = id;
        this.color = color;
        this.attributeEntry = attributeEntry;
    }
}
