// Stand-in for Spell Power's tags.
package net.spell_power.api;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class SpellPowerTags {
    public static final class Enchantments {
        public static final class_6862<class_1887> MULTI_SCHOOL =
                class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("spell_power", "multi_school"));
    }
}
