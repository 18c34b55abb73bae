/*
 * Tests the NeoForge config spec by registering it as a COMMON config on a new ModContainer over a
 * temporary game folder, which loads or creates config/more_spell_attributes-common.toml. Values
 * under [enchantments] are read back through static accessors. A missing file is written with
 * defaults and a comment per key. Values outside their range fall back to the default and are
 * corrected in the file.
 */
package net.caltavan.more_spell_attributes.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MoreSpellAttributesConfigTest {
    /**
     * Not static, so each test gets a new folder and never sees another test's file.
     */
    @TempDir
    Path gameDir;

    private Path load(String contents) throws Exception {
        Path file = gameDir.resolve("config/more_spell_attributes-common.toml");
        // Null leaves the file absent so that its creation can be tested.
        if (contents != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, contents);
        }
        // Registering the spec is what loads the file into the static accessors, so each test
        // reads the values of its own load.
        new ModContainer("more_spell_attributes", gameDir).registerConfig(ModConfig.Type.COMMON, MoreSpellAttributesConfig.SPEC);
        return file;
    }

    @Test
    void valuesUnderEnchantmentsAreUsed() throws Exception {
        load("[enchantments]\nchannelingBonus = 0.2\nviscosityBonus = 1.5\nfertilityBonus = 0.0\nvolatilityBonus = 10.0\n");
        assertEquals(0.2f, MoreSpellAttributesConfig.channelingBonus());
        assertEquals(1.5f, MoreSpellAttributesConfig.viscosityBonus());
        assertEquals(0.0f, MoreSpellAttributesConfig.fertilityBonus());
        assertEquals(10.0f, MoreSpellAttributesConfig.volatilityBonus());
    }

    @Test
    void missingFileIsWrittenWithDefaultsAndComments() throws Exception {
        String written = Files.readString(load(null));
        assertTrue(written.contains("[enchantments]"), written);
        // The comment line followed by a tab-indented key shows the spec writes its comment text
        // and the default 0.05.
        assertTrue(written.contains("#Bonus per level for Spell Channeling.\n\tchannelingBonus = 0.05"), written);
        assertTrue(written.contains("#Bonus per level for Volatility.\n\tvolatilityBonus = 0.03"), written);
        assertEquals(0.05f, MoreSpellAttributesConfig.channelingBonus());
        assertEquals(0.03f, MoreSpellAttributesConfig.volatilityBonus());
    }

    @Test
    void valueOutsideItsRangeFallsBackToItsDefault() throws Exception {
        // 10.5 for channeling and -0.1 for viscosity are rejected, while 10.0 and 0.0 were
        // accepted in the first test.
        String written = Files.readString(load("[enchantments]\nchannelingBonus = 10.5\nviscosityBonus = -0.1\n"));
        assertEquals(0.05f, MoreSpellAttributesConfig.channelingBonus());
        assertEquals(0.03f, MoreSpellAttributesConfig.viscosityBonus());
        assertTrue(written.contains("channelingBonus = 0.05"), written);
    }
}
