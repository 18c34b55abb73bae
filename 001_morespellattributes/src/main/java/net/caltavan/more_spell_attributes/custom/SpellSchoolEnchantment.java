/*
 * Declares four spell power enchantments, each limited to a set of this mod's custom schools and
 * taking its amplifier settings from an entry of the spell power enchantment config. All four are
 * kept in one shared map keyed by namespaced keys. The static initializer fills that map and
 * registers an item restriction for each enchantment. attach() then walks every school known to
 * the spell power API and gives it a power source built from the map's enchantments that power
 * that school.
 */
package net.caltavan.more_spell_attributes.custom;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.spell_power.SpellPowerMod;
import net.spell_power.api.SpellSchool;
import net.spell_power.api.enchantment.EnchantmentRestriction;
import net.spell_power.api.enchantment.SpellPowerEnchanting;
import net.spell_power.config.EnchantmentsConfig;
import net.spell_power.internals.AmplifierEnchantment;
import net.spell_power.internals.SchoolFilteredEnchantment;

public class SpellSchoolEnchantment {

    /**
     * The static enchantment fields call this during class initialization, so the config value
     * must already be loaded before this class is first touched.
     */
    private static EnchantmentsConfig config() {
        return SpellPowerMod.enchantmentConfig.value;
    }

    public static final String spellEmpowerName = "spell_empower";
    public static final class_2960 spell_empower = new class_2960("more_spell_attributes", spellEmpowerName);
    /**
     * Powers all six custom schools, so it stacks with each of the three narrower enchantments
     * below.
     */
    public static final SchoolFilteredEnchantment SPELL_EMPOWER = new SchoolFilteredEnchantment(
            class_1887.class_1888.field_9087,
            AmplifierEnchantment.Operation.ADD, config().spell_power,
            Set.of(SpellSchools.BLOOD_ELEMENT, SpellSchools.CORRUPTION_ELEMENT, SpellSchools.NATURE_ELEMENT,
                    SpellSchools.SOUND_ELEMENT, SpellSchools.WATER_ELEMENT, SpellSchools.WIND_ELEMENT),
            class_1886.field_9082, class_1304.values());

    public static final String viscosityName = "viscosity";
    public static final class_2960 viscosity = new class_2960("more_spell_attributes", viscosityName);
    public static final SchoolFilteredEnchantment VISCOSITY = new SchoolFilteredEnchantment(
            class_1887.class_1888.field_9088,
            AmplifierEnchantment.Operation.ADD, config().soulfrost,
            Set.of(SpellSchools.BLOOD_ELEMENT, SpellSchools.WATER_ELEMENT),
            class_1886.field_9082, class_1304.values());

    public static final String fertilityName = "fertility";
    public static final class_2960 fertility = new class_2960("more_spell_attributes", fertilityName);
    public static final SchoolFilteredEnchantment FERTILITY = new SchoolFilteredEnchantment(
            class_1887.class_1888.field_9088,
            AmplifierEnchantment.Operation.ADD, config().sunfire,
            Set.of(SpellSchools.NATURE_ELEMENT, SpellSchools.CORRUPTION_ELEMENT),
            class_1886.field_9082, class_1304.values());

    public static final String volatilityName = "volatility";
    public static final class_2960 volatility = new class_2960("more_spell_attributes", volatilityName);
    public static final SchoolFilteredEnchantment VOLATILITY = new SchoolFilteredEnchantment(
            class_1887.class_1888.field_9088,
            AmplifierEnchantment.Operation.ADD, config().energize,
            Set.of(SpellSchools.SOUND_ELEMENT, SpellSchools.WIND_ELEMENT),
            class_1886.field_9082, class_1304.values());

    /**
     * A HashMap does not keep insertion order, so the order in which attach() folds enchantments
     * into a school's value follows the hash order, not the order of the put calls.
     */
    public static final Map<class_2960, SchoolFilteredEnchantment> all = new HashMap<>();

    static {
        all.put(spell_empower, SPELL_EMPOWER);
        all.put(viscosity, VISCOSITY);
        all.put(fertility, FERTILITY);
        all.put(volatility, VOLATILITY);

        for (var entry : all.entrySet()) {
            var enchantment = entry.getValue();
            // The predicate returns true to forbid the enchantment on an item, so the result is
            // the negation of "type matches and schools match".
            EnchantmentRestriction.prohibit(enchantment, (itemStack) -> {
                // prohibit on items not matching the required type or the powered schools
                var itemTypeRequirement = enchantment.config.requires;
                var typeMatches = true;
                boolean schoolsMatch = true;
                // With no item type requirement both flags stay true, and the enchantment is
                // allowed on any item.
                if (itemTypeRequirement != null) {
                    typeMatches = itemTypeRequirement.matches(itemStack);
                    // Schools are only compared when the requirement asks for magic. For example,
                    // an item passing the type check but holding neither blood nor water school
                    // power would still be forbidden for VISCOSITY.
                    if (itemTypeRequirement.requiresMagic())
                        schoolsMatch = SchoolFilteredEnchantment.schoolsIntersect(
                                enchantment.poweredSchools(), itemStack);
                }
                return !typeMatches || !schoolsMatch;
            });
        }
    }

    public static void attach() {
        // Each school's enchantment list is built once, here, from the map's contents at the time
        // attach() runs.
        for (SpellSchool school : net.spell_power.api.SpellSchools.all()) {
            var poweringEnchantments = all.entrySet().stream()
                    .filter(e -> e.getValue().poweredSchools().contains(school))
                    .map(Map.Entry::getValue)
                    .toList();

            // The source starts from 0 and passes the running value through each enchantment's
            // amplifier at the entity's level, so a school with no powering enchantments
            // contributes 0.
            school.addSource(SpellSchool.Trait.POWER, new SpellSchool.Source(SpellSchool.Apply.MULTIPLY, query -> {
                double value = 0;
                for (var enchantment : poweringEnchantments) {
                    var level = SpellPowerEnchanting.getEnchantmentLevel(enchantment, query.entity(), null);
                    value = enchantment.amplified(value, level);
                }
                return value;
            }));
        }
    }
}
