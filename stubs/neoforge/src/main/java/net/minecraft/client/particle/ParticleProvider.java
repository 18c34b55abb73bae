// Stand-in for Minecraft's ParticleProvider.
package net.minecraft.client.particle;

public interface ParticleProvider<T> {
}
