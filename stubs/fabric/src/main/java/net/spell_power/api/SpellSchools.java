// Stand-in for Spell Power's spell school registry.
package net.spell_power.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1320;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public final class SpellSchools {
    private static final Map<class_2960, SpellSchool> SCHOOLS = new LinkedHashMap<>();

    /** A magic school whose power is an attribute of its own, with the school's id. */
    public static SpellSchool createMagic(String name, int color) {
        class_2960 id = class_2960.method_60655("spell_power", name);
        return new SpellSchool(id, color, new class_6880<>(id, new class_1320()));
    }

    public static SpellSchool register(SpellSchool school) {
        SCHOOLS.put(school.id, school);
        return school;
    }

    public static Collection<SpellSchool> all() {
        return SCHOOLS.values();
    }
}
