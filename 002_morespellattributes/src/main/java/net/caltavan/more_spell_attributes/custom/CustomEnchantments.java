/*
 * Builds four enchantments that raise spell-school attributes, for the data generator to write out
 * as datapack entries. bootstrap resolves item tags and the multi-school enchantment tag through
 * the context's lookups. It then registers each enchantment under a key in the mod's namespace.
 * Every effect adds a multiplied-base attribute modifier that grows with enchantment level.
 */
package net.caltavan.more_spell_attributes.custom;

import net.caltavan.more_spell_attributes.MoreSpellAttributesMod;
import net.caltavan.more_spell_attributes.configs.MoreSpellAttributesConfig;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentAttributeEffect;
import net.spell_power.api.SpellPowerTags;

public final class CustomEnchantments {
    private CustomEnchantments() {
    }

    /**
     * Called by the datapack provider during data generation. Item tags are referenced by key
     * here; their contents come from tag data, not from this code.
     */
    public static void bootstrap(BootstrapContext<Enchantment> context) {
        // The item lookup supplies each enchantment's supported items, and the enchantment lookup
        // supplies the exclusivity set.
        HolderGetter<Item> itemLookup = context.lookup(Registries.ITEM);
        HolderGetter<Enchantment> enchantmentLookup = context.lookup(Registries.ENCHANTMENT);
        // The four bonuses are read once and copied into every effect below, so the generated
        // entries hold the config values present at generation time. A later config change does
        // not alter them until the data is generated again.
        float channelingBonus = MoreSpellAttributesConfig.channelingBonus();
        float viscosityBonus = MoreSpellAttributesConfig.viscosityBonus();
        float fertilityBonus = MoreSpellAttributesConfig.fertilityBonus();
        float volatilityBonus = MoreSpellAttributesConfig.volatilityBonus();

        // Spell Channeling adds one modifier to the attribute of each of the six schools, all
        // under the id channeling_enchantment. perLevel(b) gives b times the level, and
        // ADD_MULTIPLIED_BASE adds that fraction of the attribute's base value. For example, level
        // 3 at the default 0.05 gives 0.15, a 15% boost to every school.
        ResourceKey<Enchantment> channelingId = ResourceKey.create(Registries.ENCHANTMENT,
                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "spell_channeling"));
        // Definition arguments, in order: supported items from the tag, weight 10 (five times the
        // other three), max level 5, minimum cost 1 plus 11 per level above the first, maximum
        // cost 12 plus 11 per level above the first, anvil cost 1, and active in the main hand.
        // Level 1 costs 1 to 12 and level 5 costs 45 to 56. Unlike the other three, no exclusivity
        // is set.
        Enchantment.Builder builderChanneling = Enchantment.enchantment(Enchantment.definition(
                itemLookup.getOrThrow(requirementTag("enchant_more_spell_attributes_spell_channeling")),
                10,
                5,
                Enchantment.dynamicCost(1, 11),
                Enchantment.dynamicCost(12, 11),
                1,
                EquipmentSlotGroup.MAINHAND))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "channeling_enchantment"),
                                SpellSchools.BLOOD_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(channelingBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "channeling_enchantment"),
                                SpellSchools.CORRUPTION_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(channelingBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "channeling_enchantment"),
                                SpellSchools.NATURE_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(channelingBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "channeling_enchantment"),
                                SpellSchools.SOUND_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(channelingBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "channeling_enchantment"),
                                SpellSchools.WATER_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(channelingBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "channeling_enchantment"),
                                SpellSchools.WIND_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(channelingBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // build(location) also derives the enchantment's description translation key from the same
        // id.
        context.register(channelingId, builderChanneling.build(channelingId.location()));

        // Viscosity, fertility and volatility share one shape. Each has weight 2, the same level
        // and cost curve as channeling, armor slots, and two schools. exclusiveWith keeps each of
        // them off an item that already holds an enchantment from the multi-school tag.
        ResourceKey<Enchantment> viscosityId = ResourceKey.create(Registries.ENCHANTMENT,
                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "viscosity"));
        // Viscosity boosts blood and water. At the default 0.03, level 2 adds 0.06 of each
        // school's base.
        Enchantment.Builder builderViscosity = Enchantment.enchantment(Enchantment.definition(
                itemLookup.getOrThrow(requirementTag("enchant_more_spell_attributes_viscosity")),
                2,
                5,
                Enchantment.dynamicCost(1, 11),
                Enchantment.dynamicCost(12, 11),
                1,
                EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "viscosity_enchantment"),
                                SpellSchools.BLOOD_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(viscosityBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "viscosity_enchantment"),
                                SpellSchools.WATER_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(viscosityBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .exclusiveWith(enchantmentLookup.getOrThrow(SpellPowerTags.Enchantments.MULTI_SCHOOL));
        // Registered under more_spell_attributes:viscosity, with its description key taken from
        // that id.
        context.register(viscosityId, builderViscosity.build(viscosityId.location()));

        // Fertility boosts corruption and nature, under the modifier id fertility_enchantment.
        ResourceKey<Enchantment> fertilityId = ResourceKey.create(Registries.ENCHANTMENT,
                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "fertility"));
        // At the default 0.03, level 5 adds 0.15 of the corruption and nature base values.
        Enchantment.Builder builderFertility = Enchantment.enchantment(Enchantment.definition(
                itemLookup.getOrThrow(requirementTag("enchant_more_spell_attributes_fertility")),
                2,
                5,
                Enchantment.dynamicCost(1, 11),
                Enchantment.dynamicCost(12, 11),
                1,
                EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "fertility_enchantment"),
                                SpellSchools.CORRUPTION_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(fertilityBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "fertility_enchantment"),
                                SpellSchools.NATURE_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(fertilityBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .exclusiveWith(enchantmentLookup.getOrThrow(SpellPowerTags.Enchantments.MULTI_SCHOOL));
        context.register(fertilityId, builderFertility.build(fertilityId.location()));

        // Volatility boosts sound and wind, under the modifier id volatility_enchantment.
        ResourceKey<Enchantment> volatilityId = ResourceKey.create(Registries.ENCHANTMENT,
                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "volatility"));
        // At the default 0.03, level 1 adds 0.03 and level 4 adds 0.12 of the sound and wind base
        // values.
        Enchantment.Builder builderVolatility = Enchantment.enchantment(Enchantment.definition(
                itemLookup.getOrThrow(requirementTag("enchant_more_spell_attributes_volatility")),
                2,
                5,
                Enchantment.dynamicCost(1, 11),
                Enchantment.dynamicCost(12, 11),
                1,
                EquipmentSlotGroup.ARMOR))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "volatility_enchantment"),
                                SpellSchools.SOUND_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(volatilityBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .withEffect(EnchantmentEffectComponents.ATTRIBUTES,
                        new EnchantmentAttributeEffect(
                                ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "volatility_enchantment"),
                                SpellSchools.WIND_ELEMENT.attributeEntry,
                                LevelBasedValue.perLevel(volatilityBonus),
                                AttributeModifier.Operation.ADD_MULTIPLIED_BASE))
                .exclusiveWith(enchantmentLookup.getOrThrow(SpellPowerTags.Enchantments.MULTI_SCHOOL));
        context.register(volatilityId, builderVolatility.build(volatilityId.location()));
    }

    /**
     * Prefixes the name with enchantable/ in the mod namespace. For example,
     * "enchant_more_spell_attributes_viscosity" becomes
     * more_spell_attributes:enchantable/enchant_more_spell_attributes_viscosity.
     */
    private static TagKey<Item> requirementTag(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(MoreSpellAttributesMod.MOD_ID, "enchantable/" + name));
    }
}
