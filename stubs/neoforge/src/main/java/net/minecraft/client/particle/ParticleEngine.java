// Stand-in for Minecraft's ParticleEngine: its registration of a provider built from a sprite set.
package net.minecraft.client.particle;

public class ParticleEngine {
    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
