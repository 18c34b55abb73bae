// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: runs the builder's bootstraps and writes the entries of
// the given namespaces as JSON to <output>/data/<namespace>/<registry>/<path>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private static final JsonSerializer<Object> AS_STRING = (value, type, context) -> new JsonPrimitive(value.toString());
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ResourceLocation.class, AS_STRING)
            .registerTypeAdapter(Holder.class, AS_STRING)
            .registerTypeAdapter(HolderSet.class, AS_STRING)
            .create();

    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public List<Path> run() throws IOException {
        // Only waits for the lookup and ignores its result; NeoForge builds the entries against
        // it.
        registries.join();
        List<Path> written = new ArrayList<>();
        for (Map.Entry<ResourceKey<?>, Object> entry : builder.buildEntries().entrySet()) {
            ResourceLocation id = entry.getKey().location();
            if (modIds.contains(id.namespace())) {
                Path file = output.getOutputFolder().resolve("data").resolve(id.namespace())
                        .resolve(entry.getKey().registry().path()).resolve(id.path() + ".json");
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(entry.getValue()));
                written.add(file);
            }
        }
        return written;
    }
}
