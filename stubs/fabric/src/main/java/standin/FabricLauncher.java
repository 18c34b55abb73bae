// Stand-in for the Fabric loader's launch: reads fabric.mod.json, calls the main, client and fabric-datagen
// entrypoints in that order, runs the data generator into <game folder>/generated and prints what was set up.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_707;
import net.minecraft.class_7923;
import net.spell_power.api.SpellSchool;
import net.spell_power.api.SpellSchools;

public final class FabricLauncher {
    private FabricLauncher() {
    }

    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run").toAbsolutePath();
        System.setProperty(FabricLoader.GAME_DIR, gameDir.toString());
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(
                FabricLauncher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }

        for (Object entrypoint : create(entrypoints, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : create(entrypoints, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        FabricDataGenerator generator = new FabricDataGenerator(gameDir.resolve("generated"));
        // Fabric calls these only in a data-generation run, not after the main and client
        // entrypoints of a normal launch.
        for (Object entrypoint : create(entrypoints, "fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        List<Path> written = generator.run();

        class_7923.field_41180.entries().forEach((id, type) -> {
            class_707<?> factory = ParticleFactoryRegistry.getInstance().get(type);
            System.out.println("Particle type " + id + ", factory " + (factory == null ? "none" : factory.getClass().getName()));
        });
        for (SpellSchool school : SpellSchools.all()) {
            System.out.println("Spell school " + school.id);
        }
        written.forEach(file -> System.out.println("Wrote " + file));
    }

    private static List<Object> create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (entrypoints.has(name)) {
            for (JsonElement className : entrypoints.getAsJsonArray(name)) {
                // Each entry must be a plain class name here; Fabric also accepts objects naming
                // an adapter, and static member references.
                created.add(Class.forName(className.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }
}
