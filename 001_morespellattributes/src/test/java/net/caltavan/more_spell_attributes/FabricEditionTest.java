package net.caltavan.more_spell_attributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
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
        Path config = gameDir.resolve("config/more_spell_attributes/enchantments.json");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "{\"channelingBonus\": 0.2}");
        FabricLauncher.main(new String[]{gameDir.toString()});
    }

    @Test
    void mainStartRegistersParticlesSchoolsAndConfig() {
        assertEquals("[more_spell_attributes:blood_drop, more_spell_attributes:blood_hit, "
                        + "more_spell_attributes:corruption_hit, more_spell_attributes:nature_hit, "
                        + "more_spell_attributes:sound_hit, more_spell_attributes:water_hit, more_spell_attributes:wind_hit]",
                class_7923.field_41180.entries().keySet().toString());
        assertEquals(List.of("spell_power:blood_element", "spell_power:corruption_element", "spell_power:nature_element",
                        "spell_power:sound_element", "spell_power:water_element", "spell_power:wind_element"),
                SpellSchools.all().stream().map(school -> school.id.toString()).collect(Collectors.toList()));
        assertEquals(0.2f, MoreSpellAttributesMod.enchantsConfig.channelingBonus);
    }

    @Test
    void clientStartAttachesAFactoryToEachType() {
        ParticleFactoryRegistry factories = ParticleFactoryRegistry.getInstance();
        assertInstanceOf(class_740.class_741.class, factories.get(ModParticles.BLOOD_DROP));
        class_7923.field_41180.entries().values().stream().filter(type -> type != ModParticles.BLOOD_DROP)
                .forEach(type -> assertInstanceOf(class_657.class_3939.class, factories.get(type)));
    }

    @Test
    void dataGenerationWritesTheFourEnchantmentsWithTheConfigBonuses() throws Exception {
        JsonObject channeling = read("spell_channeling");
        assertEquals(10, channeling.getAsJsonObject("definition").get("weight").getAsInt());
        assertEquals("[\"mainhand\"]", channeling.getAsJsonObject("definition").get("slots").toString());
        assertFalse(channeling.has("exclusive_set"));
        assertEffects(channeling, 0.2, "blood", "corruption", "nature", "sound", "water", "wind");

        String[][] schools = {{"viscosity", "blood", "water"}, {"fertility", "corruption", "nature"}, {"volatility", "sound", "wind"}};
        for (String[] enchantment : schools) {
            JsonObject armor = read(enchantment[0]);
            assertEquals(2, armor.getAsJsonObject("definition").get("weight").getAsInt());
            assertEquals("[\"armor\"]", armor.getAsJsonObject("definition").get("slots").toString());
            assertEquals("#more_spell_attributes:enchantable/enchant_more_spell_attributes_" + enchantment[0],
                    armor.getAsJsonObject("definition").get("supported_items").getAsString());
            assertEquals("#spell_power:multi_school", armor.get("exclusive_set").getAsString());
            assertEffects(armor, 0.03, enchantment[1], enchantment[2]);
        }
    }

    private static JsonObject read(String name) throws Exception {
        return JsonParser.parseString(Files.readString(
                gameDir.resolve("generated/data/more_spell_attributes/enchantment/" + name + ".json"))).getAsJsonObject();
    }

    private static void assertEffects(JsonObject enchantment, double bonus, String... schools) {
        List<String> attributes = new ArrayList<>();
        enchantment.getAsJsonObject("effects").getAsJsonArray("minecraft:attributes").forEach(element -> {
            JsonObject effect = element.getAsJsonObject();
            assertEquals(bonus, effect.getAsJsonObject("amount").get("base").getAsDouble(), 1e-6);
            assertEquals("add_multiplied_base", effect.get("operation").getAsString());
            attributes.add(effect.get("attribute").getAsString());
        });
        assertEquals(Arrays.stream(schools).map(school -> "spell_power:" + school + "_element").collect(Collectors.toList()),
                attributes);
    }
}
