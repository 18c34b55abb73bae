// Stand-in for Spell Power's spell school registry.
package net.spell_power.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;

public final class SpellSchools {
    private static final Map<ResourceLocation, SpellSchool> SCHOOLS = new LinkedHashMap<>();

    /** A magic school whose power is an attribute of its own, with the school's id. */
    public static SpellSchool createMagic(String name, int color) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("spell_power", name);
        return new SpellSchool(id, color, new Holder<>(id, new Attribute()));
    }

    public static SpellSchool register(SpellSchool school) {
        SCHOOLS.put(school.id, school);
        return school;
    }

    public static Collection<SpellSchool> all() {
        return SCHOOLS.values();
    }
}
