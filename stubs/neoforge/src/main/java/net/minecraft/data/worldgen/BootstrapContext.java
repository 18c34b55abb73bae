// Stand-in for Minecraft's BootstrapContext: collects what a bootstrap registers.
package net.minecraft.data.worldgen;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class BootstrapContext<T> {
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    /**
     * Returns nothing, where Minecraft's register returns the new holder reference.
     */
    public void register(ResourceKey<T> key, T value) {
        entries.put(key, value);
    }

    public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registry) {
        return HolderSet::new;
    }

    public Map<ResourceKey<T>, T> entries() {
        return entries;
    }
}
