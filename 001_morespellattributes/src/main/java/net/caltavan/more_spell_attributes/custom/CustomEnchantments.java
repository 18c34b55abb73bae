/*
 * Data generator entry point that writes four enchantment definitions: spell_channeling plus
 * viscosity, fertility and volatility. Each one is built the same way. An item tag limits where it
 * applies, shared cost arguments go to class_1887.method_58442, one attribute modifier per
 * affected spell school carries the configured bonus, and the result is stored under a namespaced
 * key. The bonuses are read from MoreSpellAttributesMod.enchantsConfig while the generator runs,
 * so the generated output holds whatever values the config had at that moment.
 */
package net.caltavan.more_spell_attributes.custom;

import java.util.concurrent.CompletableFuture;

import net.caltavan.more_spell_attributes.MoreSpellAttributesMod;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7871;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9704;
import net.minecraft.class_9720;
import net.spell_power.api.SpellPowerTags;

public class CustomEnchantments implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // A single pack holds the one provider. The pack constructs it with the output and the
        // registry lookup future, which matches the EnchantmentGenerator constructor.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(EnchantmentGenerator::new);
    }

    private static class EnchantmentGenerator extends FabricDynamicRegistryProvider {
        public EnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
            super(output, registries);
        }

        /**
         * Runs once the registry lookup is available. The item lookup resolves the tag that
         * restricts each enchantment. The enchantment lookup resolves the MULTI_SCHOOL tag that is
         * attached to the three narrower enchantments.
         */
        @Override
        protected void configure(class_7225.class_7874 wrapperLookup, Entries entries) {
            class_7871<class_1792> itemLookup = wrapperLookup.method_46758().method_46751(class_7924.field_41197);
            class_7871<class_1887> enchantmentLookup = wrapperLookup.method_46758().method_46751(class_7924.field_41265);

            // These values come from the config loaded when MoreSpellAttributesMod initialised.
            // With the defaults, channeling uses 0.05 and each of the other three uses 0.03.
            float channelingBonus = MoreSpellAttributesMod.enchantsConfig.channelingBonus;
            float viscosityBonus = MoreSpellAttributesMod.enchantsConfig.viscosityBonus;
            float fertilityBonus = MoreSpellAttributesMod.enchantsConfig.fertilityBonus;
            float volatilityBonus = MoreSpellAttributesMod.enchantsConfig.volatilityBonus;

            // Key more_spell_attributes:spell_channeling in registry class_7924.field_41265. Its
            // location is passed to method_60060 below, so the key and the built definition share
            // one id.
            class_5321<class_1887> channelingEnchantmentId = class_5321.method_29179(
                    class_7924.field_41265,
                    class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "spell_channeling"));
            // Channeling adds one modifier for each of the six schools. All six are named
            // channeling_enchantment, and all pass channelingBonus through class_9704.method_60194
            // with operation class_1322.class_1323.field_6330, each on a different attribute
            // entry. Compared with the other three enchantments, it passes 10 instead of 2 as the
            // second argument to method_58442. It also uses class_9274.field_49217 instead of
            // field_49224 and has no method_60061 call with the MULTI_SCHOOL tag.
            class_1887.class_9700 channelingEnchantment = class_1887.method_60030(
                            class_1887.method_58442(itemLookup.method_46735(requirementTag("enchant_more_spell_attributes_spell_channeling")), 10, 5,
                                    class_1887.method_58441(1, 11), class_1887.method_58441(12, 11), 1,
                                    new class_9274[]{class_9274.field_49217}))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "channeling_enchantment"),
                            SpellSchools.BLOOD_ELEMENT.attributeEntry, class_9704.method_60194(channelingBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "channeling_enchantment"),
                            SpellSchools.CORRUPTION_ELEMENT.attributeEntry, class_9704.method_60194(channelingBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "channeling_enchantment"),
                            SpellSchools.NATURE_ELEMENT.attributeEntry, class_9704.method_60194(channelingBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "channeling_enchantment"),
                            SpellSchools.SOUND_ELEMENT.attributeEntry, class_9704.method_60194(channelingBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "channeling_enchantment"),
                            SpellSchools.WATER_ELEMENT.attributeEntry, class_9704.method_60194(channelingBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "channeling_enchantment"),
                            SpellSchools.WIND_ELEMENT.attributeEntry, class_9704.method_60194(channelingBonus), class_1322.class_1323.field_6330));
            // method_60060 finishes the builder with the key's location, and entries.add records
            // the result under that same key.
            entries.add(channelingEnchantmentId, channelingEnchantment.method_60060(channelingEnchantmentId.method_29177()));
            
            // Viscosity covers the blood and water schools, fertility covers corruption and
            // nature, and volatility covers sound and wind. Together the three split channeling's
            // six schools, with each school in exactly one of them.
            class_5321<class_1887> viscosityEnchantmentId = class_5321.method_29179(
                    class_7924.field_41265,
                    class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "viscosity"));
            // Uses the same cost arguments as channeling apart from 2 and field_49224. Both
            // modifiers take viscosityBonus, so with the default each school gets 0.03 passed to
            // method_60194. method_60061 attaches the MULTI_SCHOOL enchantment tag from the spell
            // power API.
            class_1887.class_9700 viscosityEnchantment = class_1887.method_60030(
                            class_1887.method_58442(itemLookup.method_46735(requirementTag("enchant_more_spell_attributes_viscosity")), 2, 5,
                                    class_1887.method_58441(1, 11), class_1887.method_58441(12, 11), 1,
                                    new class_9274[]{class_9274.field_49224}))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "viscosity_enchantment"),
                            SpellSchools.BLOOD_ELEMENT.attributeEntry, class_9704.method_60194(viscosityBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "viscosity_enchantment"),
                            SpellSchools.WATER_ELEMENT.attributeEntry, class_9704.method_60194(viscosityBonus), class_1322.class_1323.field_6330))
                    .method_60061(enchantmentLookup.method_46735(SpellPowerTags.Enchantments.MULTI_SCHOOL));
            entries.add(viscosityEnchantmentId, viscosityEnchantment.method_60060(viscosityEnchantmentId.method_29177()));

            class_5321<class_1887> fertilityEnchantmentId = class_5321.method_29179(
                    class_7924.field_41265,
                    class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "fertility"));
            // Mirrors viscosity using fertility's tag name, bonus and modifier id; only the two
            // schools differ.
            class_1887.class_9700 fertilityEnchantment = class_1887.method_60030(
                            class_1887.method_58442(itemLookup.method_46735(requirementTag("enchant_more_spell_attributes_fertility")), 2, 5,
                                    class_1887.method_58441(1, 11), class_1887.method_58441(12, 11), 1,
                                    new class_9274[]{class_9274.field_49224}))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "fertility_enchantment"),
                            SpellSchools.CORRUPTION_ELEMENT.attributeEntry, class_9704.method_60194(fertilityBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "fertility_enchantment"),
                            SpellSchools.NATURE_ELEMENT.attributeEntry, class_9704.method_60194(fertilityBonus), class_1322.class_1323.field_6330))
                    .method_60061(enchantmentLookup.method_46735(SpellPowerTags.Enchantments.MULTI_SCHOOL));
            entries.add(fertilityEnchantmentId, fertilityEnchantment.method_60060(fertilityEnchantmentId.method_29177()));

            class_5321<class_1887> volatilityEnchantmentId = class_5321.method_29179(
                    class_7924.field_41265,
                    class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "volatility"));
            // Mirrors viscosity for the sound and wind schools, using volatilityBonus and the
            // volatility_enchantment modifier id.
            class_1887.class_9700 volatilityEnchantment = class_1887.method_60030(
                            class_1887.method_58442(itemLookup.method_46735(requirementTag("enchant_more_spell_attributes_volatility")), 2, 5,
                                    class_1887.method_58441(1, 11), class_1887.method_58441(12, 11), 1,
                                    new class_9274[]{class_9274.field_49224}))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "volatility_enchantment"),
                            SpellSchools.SOUND_ELEMENT.attributeEntry, class_9704.method_60194(volatilityBonus), class_1322.class_1323.field_6330))
                    .method_60065(class_9701.field_51668, new class_9720(
                            class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "volatility_enchantment"),
                            SpellSchools.WIND_ELEMENT.attributeEntry, class_9704.method_60194(volatilityBonus), class_1322.class_1323.field_6330))
                    .method_60061(enchantmentLookup.method_46735(SpellPowerTags.Enchantments.MULTI_SCHOOL));
            entries.add(volatilityEnchantmentId, volatilityEnchantment.method_60060(volatilityEnchantmentId.method_29177()));
        }

        /**
         * Builds an item tag key in the same registry that itemLookup reads, putting enchantable/
         * in front of the name. For example, "enchant_more_spell_attributes_fertility" gives
         * more_spell_attributes:enchantable/enchant_more_spell_attributes_fertility. Only the key
         * is made here, so this method neither defines the tag's members nor checks that any
         * exist.
         */
        private class_6862<class_1792> requirementTag(String name) {
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(MoreSpellAttributesMod.NAMESPACE, "enchantable/" + name));
        }

        /**
         * Name reported for this provider, the fixed string "enchantments".
         */
        @Override
        public String method_10321() {
            return "enchantments";
        }
    }
}
