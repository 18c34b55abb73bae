/*
 * Creates six magic spell schools through the spell power library and registers each with it. Each
 * school's attribute entry is what the custom enchantments modify. The field initializers register
 * the schools when the class loads. initialize, called from the mod constructor, triggers that
 * loading and then passes the same six objects to register again.
 */
package net.caltavan.more_spell_attributes.custom;

import net.spell_power.api.SpellSchool;

public class SpellSchools {
    /**
     * createMagic takes the school's id and a color written as a hex RGB int.
     */
    public static final SpellSchool BLOOD_ELEMENT = net.spell_power.api.SpellSchools.register(
            net.spell_power.api.SpellSchools.createMagic("blood_element", 0xBD1919));
    public static final SpellSchool CORRUPTION_ELEMENT = net.spell_power.api.SpellSchools.register(
            net.spell_power.api.SpellSchools.createMagic("corruption_element", 0x005146));
    public static final SpellSchool NATURE_ELEMENT = net.spell_power.api.SpellSchools.register(
            net.spell_power.api.SpellSchools.createMagic("nature_element", 0x148500));
    public static final SpellSchool SOUND_ELEMENT = net.spell_power.api.SpellSchools.register(
            net.spell_power.api.SpellSchools.createMagic("sound_element", 0xB422A9));
    public static final SpellSchool WATER_ELEMENT = net.spell_power.api.SpellSchools.register(
            net.spell_power.api.SpellSchools.createMagic("water_element", 0x036DE3));
    public static final SpellSchool WIND_ELEMENT = net.spell_power.api.SpellSchools.register(
            net.spell_power.api.SpellSchools.createMagic("wind_element", 0xFFFFFF));

    /**
     * Reading the fields here is what loads the class, so all six static initializers have run
     * before these calls.
     */
    public static void initialize() {
        net.spell_power.api.SpellSchools.register(BLOOD_ELEMENT);
        net.spell_power.api.SpellSchools.register(CORRUPTION_ELEMENT);
        net.spell_power.api.SpellSchools.register(NATURE_ELEMENT);
        net.spell_power.api.SpellSchools.register(SOUND_ELEMENT);
        net.spell_power.api.SpellSchools.register(WATER_ELEMENT);
        net.spell_power.api.SpellSchools.register(WIND_ELEMENT);
    }
}
