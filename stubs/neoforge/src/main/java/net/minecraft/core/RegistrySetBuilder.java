// Stand-in for Minecraft's RegistrySetBuilder: keeps each registry's bootstrap and runs them on demand.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Supplier<Map<? extends ResourceKey<?>, ?>>> bootstraps = new ArrayList<>();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(() -> {
            BootstrapContext<T> context = new BootstrapContext<>();
            bootstrap.run(context);
            return context.entries();
        });
        return this;
    }

    /** Runs every bootstrap and returns what they registered, by key. */
    public Map<ResourceKey<?>, Object> buildEntries() {
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        bootstraps.forEach(bootstrap -> entries.putAll(bootstrap.get()));
        return entries;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
