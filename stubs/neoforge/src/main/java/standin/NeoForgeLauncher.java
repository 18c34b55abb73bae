// Stand-in for the NeoForge loader: reads the mod id from META-INF/neoforge.mods.toml, constructs the mod's @Mod
// class with the mod bus, registers its client @EventBusSubscriber classes on that bus, posts RegisterEvent,
// RegisterParticleProvidersEvent and GatherDataEvent, runs the data generator into <game folder>/generated and
// prints what was set up.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.spell_power.api.SpellSchool;
import net.spell_power.api.SpellSchools;

public final class NeoForgeLauncher {
    /** The mod event bus of the last launch. */
    public static IEventBus modBus;

    private NeoForgeLauncher() {
    }

    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run").toAbsolutePath();
        URL metadata = NeoForgeLauncher.class.getResource("/META-INF/neoforge.mods.toml");
        String modId;
        try (Reader reader = new InputStreamReader(metadata.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
            // Only the first mods entry is read, while NeoForge loads every mod the file lists.
            modId = mods.get(0).get("modId");
        }
        ModContainer container = new ModContainer(modId, gameDir);
        ModLoadingContext.get().setActiveContainer(container);
        modBus = BusBuilder.builder().build();

        // The edition's classes are those beside its metadata.
        Path classes = Path.of(metadata.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = classes.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        NeoForgeLauncher.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (mod != null && mod.value().equals(modId)) {
                    // Only a public constructor taking just the mod bus is tried; NeoForge also
                    // accepts ones taking a ModContainer or Dist.
                    type.getConstructor(IEventBus.class).newInstance(modBus);
                } else if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == EventBusSubscriber.Bus.MOD
                        && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    // Subscribers whose side list lacks the client, including an empty one, are
                    // skipped; NeoForge treats an empty list as both sides.
                    modBus.register(type);
                }
            }
        }

        Registry<ParticleType<?>> particleTypes = new Registry<>();
        // Only particle types get a RegisterEvent here; NeoForge posts one for each registry.
        modBus.post(new RegisterEvent(Registries.PARTICLE_TYPE, particleTypes));
        RegisterParticleProvidersEvent providers = modBus.post(new RegisterParticleProvidersEvent());
        DataGenerator generator = new DataGenerator(gameDir.resolve("generated"));
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {
        }), true));
        List<Path> written = generator.run();

        particleTypes.entries().forEach((id, type) -> {
            ParticleProvider<?> provider = providers.getProvider(type);
            System.out.println("Particle type " + id + ", provider " + (provider == null ? "none" : provider.getClass().getName()));
        });
        for (SpellSchool school : SpellSchools.all()) {
            System.out.println("Spell school " + school.id);
        }
        for (ModConfigSpec config : container.getConfigs()) {
            for (ModConfigSpec.DoubleValue value : config.getValues()) {
                System.out.println("Config " + String.join(".", value.getPath()) + " = " + value.get());
            }
        }
        written.forEach(file -> System.out.println("Wrote " + file));
    }
}
