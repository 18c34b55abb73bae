// Stand-in for Minecraft's Registry: stores each value under its location.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation location, T value) {
        // A duplicate location overwrites here; Minecraft's registry throws.
        registry.entries.put(location, value);
        return value;
    }

    public Map<ResourceLocation, T> entries() {
        return entries;
    }
}
