// Stand-in for Minecraft's Enchantment with its EnchantmentDefinition, Cost and Builder. Field names follow
// the enchantment's data file.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;

public record Enchantment(Map<String, String> description, EnchantmentDefinition definition,
                          HolderSet<Enchantment> exclusiveSet, Map<String, List<Object>> effects) {
    public static Builder enchantment(EnchantmentDefinition definition) {
        return new Builder(definition);
    }

    public static EnchantmentDefinition definition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost,
                                                   Cost maxCost, int anvilCost, EquipmentSlotGroup... slots) {
        return new EnchantmentDefinition(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Cost dynamicCost(int base, int perLevelAboveFirst) {
        return new Cost(base, perLevelAboveFirst);
    }

    /**
     * Lacks the optional primary items that Minecraft's definition also carries.
     */
    public record EnchantmentDefinition(HolderSet<Item> supportedItems, int weight, int maxLevel, Cost minCost,
                                        Cost maxCost, int anvilCost, List<EquipmentSlotGroup> slots) {
    }

    public record Cost(int base, int perLevelAboveFirst) {
    }

    public static class Builder {
        private final EnchantmentDefinition definition;
        /**
         * Stays null unless exclusiveWith is called, where Minecraft's builder starts from an
         * empty set.
         */
        private HolderSet<Enchantment> exclusiveSet;
        private final Map<String, List<Object>> effects = new LinkedHashMap<>();

        Builder(EnchantmentDefinition definition) {
            this.definition = definition;
        }

        public <E> Builder withEffect(DataComponentType<List<E>> type, E effect) {
            effects.computeIfAbsent(type.id(), key -> new ArrayList<>()).add(effect);
            return this;
        }

        public Builder exclusiveWith(HolderSet<Enchantment> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }

        public Enchantment build(ResourceLocation location) {
            String translationKey = "enchantment." + location.namespace() + "." + location.path();
            return new Enchantment(Map.of("translate", translationKey), definition, exclusiveSet, effects);
        }
    }
}
