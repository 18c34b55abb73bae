/*
 * Checks the Fabric edition end to end after one launch. It covers the main entrypoint's particle
 * types, spell schools and loaded config, the client entrypoint's particle factories, and the
 * enchantment JSON written by data generation. Every test only reads state left by the @BeforeAll
 * launch: the particle registry, the static config field and the files under the temporary game
 * folder. If that launch fails, all three tests fail.
 */
package net.caltavan.more_spell_attributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.caltavan.more_spell_attributes.client.particle.ModParticles;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_657;
import net.minecraft.class_740;
import net.minecraft.class_7923;
import net.spell_power.api.SpellSchool;
import net.spell_power.api.SpellSchools;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.FabricLauncher;

/** Starts the edition through the stand-in launcher once, with channelingBonus 0.2 in the config. */
class FabricEditionTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void launch() throws Exception {
        // The file is written before launching so that loading reads 0.2 instead of creating
        // defaults; the path must match the one the config loader reads under the config folder.
        Path config = gameDir.resolve("config/more_spell_attributes/enchantments.json");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "{\"channelingBonus\": 0.2}");
        // The game folder is the only argument; data generation is expected to write under its
        // generated/ subfolder.
        FabricLauncher.main(new String[]{gameDir.toString()});
    }

    @Test
    void mainStartRegistersParticlesSchoolsAndConfig() {
        // The registry keeps insertion order, so this string also fixes the order in which the
        // seven types are registered.
        assertEquals("[more_spell_attributes:blood_drop, more_spell_attributes:blood_hit, "
                        + "more_spell_attributes:corruption_hit, more_spell_attributes:nature_hit, "
                        + "more_spell_attributes:sound_hit, more_spell_attributes:water_hit, more_spell_attributes:wind_hit]",
                class_7923.field_41180.entries().keySet().toString());
        // SpellSchools.all() must hold exactly these six ids in this order, so an extra or missing
        // school fails here.
        assertEquals(List.of("spell_power:blood_element", "spell_power:corruption_element", "spell_power:nature_element",
                        "spell_power:sound_element", "spell_power:water_element", "spell_power:wind_element"),
                SpellSchools.all().stream().map(school -> school.id.toString()).collect(Collectors.toList()));
        // 0.2 from the file written in launch, not the default 0.05.
        assertEquals(0.2f, MoreSpellAttributesMod.enchantsConfig.channelingBonus);
    }

    @Test
    void clientStartAttachesAFactoryToEachType() {
        ParticleFactoryRegistry factories = ParticleFactoryRegistry.getInstance();
        // Blood drop alone gets the splash factory; every other registered type must get the
        // damage-indicator factory, and a type registered without a factory fails on null.
        assertInstanceOf(class_740.class_741.class, factories.get(ModParticles.BLOOD_DROP));
        class_7923.field_41180.entries().values().stream().filter(type -> type != ModParticles.BLOOD_DROP)
                .forEach(type -> assertInstanceOf(class_657.class_3939.class, factories.get(type)));
    }

    @Test
    void dataGenerationWritesTheFourEnchantmentsWithTheConfigBonuses() throws Exception {
        // name, weight, slot, exclusive set, bonus, schools
        String[][] expected = {
                {"spell_channeling", "10", "mainhand", null, "0.2", "blood corruption nature sound water wind"},
                {"viscosity", "2", "armor", "#spell_power:multi_school", "0.03", "blood water"},
                {"fertility", "2", "armor", "#spell_power:multi_school", "0.03", "corruption nature"},
                {"volatility", "2", "armor", "#spell_power:multi_school", "0.03", "sound wind"}};
        // Example for viscosity: viscosity.json must have weight 2, slots ["armor"], exclusive_set
        // #spell_power:multi_school and two attribute effects with base 0.03, blood then water.
        for (String[] enchantment : expected) {
            JsonObject json = JsonParser.parseString(Files.readString(gameDir.resolve(
                    "generated/data/more_spell_attributes/enchantment/" + enchantment[0] + ".json"))).getAsJsonObject();
            JsonObject definition = json.getAsJsonObject("definition");
            assertEquals(enchantment[1], definition.get("weight").getAsString());
            assertEquals("[\"" + enchantment[2] + "\"]", definition.get("slots").toString());
            // Spell channeling has no exclusive set, so the key must be absent for the expected
            // null to match.
            assertEquals(enchantment[3], json.has("exclusive_set") ? json.get("exclusive_set").getAsString() : null);
            List<String> schools = new ArrayList<>();
            for (JsonElement effect : json.getAsJsonObject("effects").getAsJsonArray("minecraft:attributes")) {
                // Only the base of the amount is compared, so growth per level is not checked
                // here.
                assertEquals(Float.parseFloat(enchantment[4]), effect.getAsJsonObject().getAsJsonObject("amount").get("base").getAsFloat());
                assertEquals("add_multiplied_base", effect.getAsJsonObject().get("operation").getAsString());
                // Turns spell_power:blood_element into blood so that the schools and their order
                // can be compared as one string.
                schools.add(effect.getAsJsonObject().get("attribute").getAsString().replaceAll("spell_power:(\\w+)_element", "$1"));
            }
            assertEquals(enchantment[5], String.join(" ", schools));
        }
    }
}
