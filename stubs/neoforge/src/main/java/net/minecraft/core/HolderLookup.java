// Stand-in for Minecraft's HolderLookup and its Provider of all registries.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
