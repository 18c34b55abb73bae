// Stand-in for Minecraft's CritParticle and its DamageIndicatorProvider.
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class CritParticle {
    public record DamageIndicatorProvider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
    }
}
