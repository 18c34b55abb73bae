// Stand-in for Minecraft's enchantment (class_1887) with its definition (class_9427), cost (class_9426) and
// builder (class_9700). Field names follow the enchantment's data file.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record class_1887(Map<String, String> description, class_9427 definition, class_6885<class_1887> exclusiveSet,
                         Map<String, List<Object>> effects) {
    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel,
                                          class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public record class_9427(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost,
                             class_9426 maxCost, int anvilCost, List<class_9274> slots) {
    }

    public record class_9426(int base, int perLevelAboveFirst) {
    }

    public static class class_9700 {
        private final class_9427 definition;
        /**
         * Stays null unless method_60061 is called, so Gson omits exclusive_set; Minecraft's
         * builder starts from an empty list instead.
         */
        private class_6885<class_1887> exclusiveSet;
        private final Map<String, List<Object>> effects = new LinkedHashMap<>();

        class_9700(class_9427 definition) {
            this.definition = definition;
        }

        public <E> class_9700 method_60065(class_9331<List<E>> type, E effect) {
            effects.computeIfAbsent(type.id(), key -> new ArrayList<>()).add(effect);
            return this;
        }

        public class_9700 method_60061(class_6885<class_1887> exclusiveSet) {
            this.exclusiveSet = exclusiveSet;
            return this;
        }

        public class_1887 method_60060(class_2960 id) {
            String translationKey = "enchantment." + id.namespace() + "." + id.path();
            return new class_1887(Map.of("translate", translationKey), definition, exclusiveSet, effects);
        }
    }
}
