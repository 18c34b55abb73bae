// Stand-in for Fabric API's dynamic registry provider: writes each entry that configure adds as JSON to
// <output>/data/<namespace>/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;

public abstract class FabricDynamicRegistryProvider {
    private static final JsonSerializer<Object> AS_STRING = (value, type, context) -> new JsonPrimitive(value.toString());
    /**
     * Entries are written by Gson reflection with snake_case field names, not by the game's codecs
     * as in Fabric API; ids, entries and tags become their string forms.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(class_2960.class, AS_STRING)
            .registerTypeAdapter(class_6880.class, AS_STRING)
            .registerTypeAdapter(class_6885.class, AS_STRING)
            .create();

    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;

    protected FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    public abstract String method_10321();

    /**
     * Blocks on the registry future and returns the written paths, whereas Fabric API's run takes
     * a data writer and returns a future.
     */
    public List<Path> run() throws IOException {
        Entries entries = new Entries();
        configure(registries.join(), entries);
        List<Path> written = new ArrayList<>();
        for (Map.Entry<class_5321<?>, Object> entry : entries.values.entrySet()) {
            class_2960 id = entry.getKey().method_29177();
            Path file = output.getPath().resolve("data").resolve(id.namespace())
                    .resolve(entry.getKey().registry().path()).resolve(id.path() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(entry.getValue()));
            written.add(file);
        }
        return written;
    }

    public static final class Entries {
        private final Map<class_5321<?>, Object> values = new LinkedHashMap<>();

        public <T> void add(class_5321<T> key, T value) {
            values.put(key, value);
        }
    }
}
