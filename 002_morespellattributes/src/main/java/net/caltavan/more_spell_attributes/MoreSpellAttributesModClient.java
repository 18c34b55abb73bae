/*
 * Client-only mod-bus listener that attaches a sprite-based provider to each of the seven particle
 * types from ModParticles when the client collects particle providers.
 */
package net.caltavan.more_spell_attributes;

import net.caltavan.more_spell_attributes.client.particle.ModParticles;
import net.minecraft.client.particle.CritParticle;
import net.minecraft.client.particle.SplashParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = MoreSpellAttributesMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class MoreSpellAttributesModClient {
    private MoreSpellAttributesModClient() {
    }

    /**
     * A type added to ModParticles without a matching line here has no provider, so the client
     * cannot show it.
     */
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // Blood drops reuse the vanilla splash particle. Each hit particle below reuses the
        // damage-indicator crit particle, and only its sprite set differs.
        event.registerSpriteSet(ModParticles.BLOOD_DROP.get(), SplashParticle.Provider::new);
        event.registerSpriteSet(ModParticles.BLOOD_HIT.get(), CritParticle.DamageIndicatorProvider::new);
        event.registerSpriteSet(ModParticles.CORRUPTION_HIT.get(), CritParticle.DamageIndicatorProvider::new);
        event.registerSpriteSet(ModParticles.NATURE_HIT.get(), CritParticle.DamageIndicatorProvider::new);
        event.registerSpriteSet(ModParticles.SOUND_HIT.get(), CritParticle.DamageIndicatorProvider::new);
        event.registerSpriteSet(ModParticles.WATER_HIT.get(), CritParticle.DamageIndicatorProvider::new);
        event.registerSpriteSet(ModParticles.WIND_HIT.get(), CritParticle.DamageIndicatorProvider::new);
    }
}
