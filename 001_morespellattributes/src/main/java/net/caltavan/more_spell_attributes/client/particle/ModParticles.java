/*
 * Creates seven simple particle types as static constants, and register adds each of them to the
 * registry class_7923.field_41180 under this mod's namespace. The constants are built when the
 * class first loads, but only register binds each one to an id. The client initialiser refers to
 * these same instances when it attaches factories.
 */
package net.caltavan.more_spell_attributes.client.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {
    public static final class_2400 BLOOD_DROP = FabricParticleTypes.simple();
    public static final class_2400 BLOOD_HIT = FabricParticleTypes.simple();
    public static final class_2400 CORRUPTION_HIT = FabricParticleTypes.simple();
    public static final class_2400 NATURE_HIT = FabricParticleTypes.simple();
    public static final class_2400 SOUND_HIT = FabricParticleTypes.simple();
    public static final class_2400 WATER_HIT = FabricParticleTypes.simple();
    public static final class_2400 WIND_HIT = FabricParticleTypes.simple();

    /**
     * Called from MoreSpellAttributesMod.onInitialize. The literal namespace equals MOD_ID, so
     * "blood_drop" becomes more_spell_attributes:blood_drop. A constant added above without a
     * matching line here would not be placed in the registry.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("more_spell_attributes", "blood_drop"), BLOOD_DROP);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("more_spell_attributes", "blood_hit"), BLOOD_HIT);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("more_spell_attributes", "corruption_hit"), CORRUPTION_HIT);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("more_spell_attributes", "nature_hit"), NATURE_HIT);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("more_spell_attributes", "sound_hit"), SOUND_HIT);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("more_spell_attributes", "water_hit"), WATER_HIT);
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("more_spell_attributes", "wind_hit"), WIND_HIT);
    }
}
