// Stand-in for Minecraft's Holder: a value with its location.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation location, T value) {
    @Override
    public String toString() {
        return location.toString();
    }
}
