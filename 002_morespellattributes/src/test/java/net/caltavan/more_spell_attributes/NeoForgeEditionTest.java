/*
 * Checks the NeoForge edition after one launch: the mod constructor's config, particle and spell
 * school registrations, the client subscriber's particle providers, and data generation. The
 * config is TOML with an [enchantments] section, and particles are deferred holders resolved
 * through get(). Providers and generated data are requested by posting events to
 * NeoForgeLauncher.modBus. The data test also posts a GatherDataEvent to a separate generator with
 * server data not requested and expects nothing to be written.
 */
package net.caltavan.more_spell_attributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.caltavan.more_spell_attributes.client.particle.ModParticles;
import net.caltavan.more_spell_attributes.configs.MoreSpellAttributesConfig;
import net.minecraft.client.particle.CritParticle;
import net.minecraft.client.particle.SplashParticle;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.spell_power.api.SpellSchools;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.NeoForgeLauncher;

/** Starts the edition through the stand-in launcher once, with channelingBonus = 0.2 in the config. */
class NeoForgeEditionTest {
    /**
     * Static so that the launch and every test share one folder.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void launch() throws Exception {
        // NeoForge's common config file; only channelingBonus is given, so the other three keys
        // must fall back to 0.03.
        Path config = gameDir.resolve("config/more_spell_attributes-common.toml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "[enchantments]\nchannelingBonus = 0.2\n");
        NeoForgeLauncher.main(new String[]{gameDir.toString()});
    }

    /**
     * Listed in registration order; the client test relies on BLOOD_DROP coming first.
     */
    private static Stream<DeferredHolder<ParticleType<?>, SimpleParticleType>> holders() {
        return Stream.of(ModParticles.BLOOD_DROP, ModParticles.BLOOD_HIT, ModParticles.CORRUPTION_HIT, ModParticles.NATURE_HIT,
                ModParticles.SOUND_HIT, ModParticles.WATER_HIT, ModParticles.WIND_HIT);
    }

    @Test
    void modConstructionLoadsConfigAndRegistersParticlesAndSchools() {
        // Ids are checked first because a deferred holder knows its id before any value is bound.
        assertEquals("[more_spell_attributes:blood_drop, more_spell_attributes:blood_hit, "
                        + "more_spell_attributes:corruption_hit, more_spell_attributes:nature_hit, "
                        + "more_spell_attributes:sound_hit, more_spell_attributes:water_hit, more_spell_attributes:wind_hit]",
                holders().map(DeferredHolder::getId).collect(Collectors.toList()).toString());
        // Resolving each holder checks that the launch bound a value to every id.
        holders().forEach(DeferredHolder::get);
        assertEquals(List.of("spell_power:blood_element", "spell_power:corruption_element", "spell_power:nature_element",
                        "spell_power:sound_element", "spell_power:water_element", "spell_power:wind_element"),
                SpellSchools.all().stream().map(school -> school.id.toString()).collect(Collectors.toList()));
        // 0.2 comes from the TOML written in launch; viscosity has no key there, so its default
        // must apply.
        assertEquals(0.2f, MoreSpellAttributesConfig.channelingBonus());
        assertEquals(0.03f, MoreSpellAttributesConfig.viscosityBonus());
    }

    @Test
    void clientSubscriberRegistersAProviderForEachType() {
        // The posted event is returned and now holds the providers the client subscriber
        // registered.
        RegisterParticleProvidersEvent event = NeoForgeLauncher.modBus.post(new RegisterParticleProvidersEvent());
        assertInstanceOf(SplashParticle.Provider.class, event.getProvider(ModParticles.BLOOD_DROP.get()));
        // skip(1) drops BLOOD_DROP, the one type that gets the splash provider instead of the
        // damage-indicator one.
        holders().skip(1).forEach(holder -> assertInstanceOf(CritParticle.DamageIndicatorProvider.class, event.getProvider(holder.get())));
    }

    @Test
    void dataGenerationWritesTheFourEnchantmentsOnlyWhenServerDataIsRequested() throws Exception {
        // name, weight, slot, exclusive set, bonus, schools
        String[][] expected = {
                {"spell_channeling", "10", "mainhand", null, "0.2", "blood corruption nature sound water wind"},
                {"viscosity", "2", "armor", "#spell_power:multi_school", "0.03", "blood water"},
                {"fertility", "2", "armor", "#spell_power:multi_school", "0.03", "corruption nature"},
                {"volatility", "2", "armor", "#spell_power:multi_school", "0.03", "sound wind"}};
        // The same four files and values as in the Fabric edition's test, so both editions must
        // generate identical enchantment JSON for the same bonuses.
        for (String[] enchantment : expected) {
            JsonObject json = JsonParser.parseString(Files.readString(gameDir.resolve(
                    "generated/data/more_spell_attributes/enchantment/" + enchantment[0] + ".json"))).getAsJsonObject();
            JsonObject definition = json.getAsJsonObject("definition");
            assertEquals(enchantment[1], definition.get("weight").getAsString());
            assertEquals("[\"" + enchantment[2] + "\"]", definition.get("slots").toString());
            assertEquals(enchantment[3], json.has("exclusive_set") ? json.get("exclusive_set").getAsString() : null);
            List<String> schools = new ArrayList<>();
            for (JsonElement effect : json.getAsJsonObject("effects").getAsJsonArray("minecraft:attributes")) {
                assertEquals(Float.parseFloat(enchantment[4]), effect.getAsJsonObject().getAsJsonObject("amount").get("base").getAsFloat());
                assertEquals("add_multiplied_base", effect.getAsJsonObject().get("operation").getAsString());
                // Turns spell_power:water_element into water so that effect order can be compared
                // as one string.
                schools.add(effect.getAsJsonObject().get("attribute").getAsString().replaceAll("spell_power:(\\w+)_element", "$1"));
            }
            assertEquals(enchantment[5], String.join(" ", schools));
        }

        // A separate output folder, so files from the launch's own generation cannot make the
        // result non-empty.
        DataGenerator clientOnly = new DataGenerator(gameDir.resolve("client-only"));
        // The final false means server data is not requested; an empty lookup is enough because no
        // provider should be created.
        NeoForgeLauncher.modBus.post(new GatherDataEvent(clientOnly, CompletableFuture.completedFuture(new HolderLookup.Provider() {
        }), false));
        // run() returns the files written; an empty list shows the mod added no provider without
        // server data.
        assertTrue(clientOnly.run().isEmpty());
    }
}
