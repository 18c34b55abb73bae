/*
 * Declares seven simple particle types under the mod id and gives their deferred register to the
 * mod event bus. The holders are filled only when that bus runs registration. Calling get() on
 * them, as the client provider setup does, therefore depends on register(eventBus) having been
 * called from the mod constructor.
 */
package net.caltavan.more_spell_attributes.client.particle;

import net.caltavan.more_spell_attributes.MoreSpellAttributesMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModParticles {
    /**
     * Keyed to the particle-type registry and the mod id, so the names below become ids such as
     * more_spell_attributes:blood_drop.
     */
    private static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, MoreSpellAttributesMod.MOD_ID);

    /**
     * The false flag leaves each type subject to the client's normal particle limiting instead of
     * forcing it to render.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_DROP =
            PARTICLE_TYPES.register("blood_drop", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLOOD_HIT =
            PARTICLE_TYPES.register("blood_hit", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CORRUPTION_HIT =
            PARTICLE_TYPES.register("corruption_hit", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> NATURE_HIT =
            PARTICLE_TYPES.register("nature_hit", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SOUND_HIT =
            PARTICLE_TYPES.register("sound_hit", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WATER_HIT =
            PARTICLE_TYPES.register("water_hit", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WIND_HIT =
            PARTICLE_TYPES.register("wind_hit", () -> new SimpleParticleType(false));

    /**
     * Must be called while the mod bus still accepts registrations, which is why the mod
     * constructor calls it.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
