// Stand-in for Minecraft's SplashParticle and its Provider.
package net.minecraft.client.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class SplashParticle {
    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
    }
}
