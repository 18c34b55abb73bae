/*
 * Tests loading of the enchantment bonus config from
 * config/more_spell_attributes/enchantments.json under a temporary game folder. A missing, empty
 * or malformed file yields the defaults: 0.05 for channeling and 0.03 for the other three. The
 * loader then writes those defaults back to the file. A file with only some keys keeps its values
 * and defaults the rest. Each test starts with the file deleted, and the loader finds the folder
 * only through a system property.
 */
package net.caltavan.more_spell_attributes.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModConfigsTest {
    @TempDir
    static Path gameDir;
    static Path file;

    @BeforeAll
    static void pointAtGameDir() {
        // The loader's config folder is derived from this property on each call, so it must be set
        // before the first load.
        System.setProperty(FabricLoader.GAME_DIR, gameDir.toString());
        file = gameDir.resolve("config/more_spell_attributes/enchantments.json");
    }

    @BeforeEach
    void removeFile() throws Exception {
        // Loading writes the file back, so without this deletion one test's output would become
        // the next test's input.
        Files.deleteIfExists(file);
    }

    @Test
    void missingFileGivesDefaultsAndWritesThem() throws Exception {
        assertDefaults(ModConfigs.loadEnchantsConfig());
        // Parsing the file with plain Gson shows the defaults were written to disk, not just
        // returned.
        assertDefaults(new Gson().fromJson(Files.readString(file), EnchantsConfigs.class));
    }

    @Test
    void valuesInFileAreUsedAndMissingKeysKeepDefaults() throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"channelingBonus\": 0.2, \"volatilityBonus\": 1.5}");
        EnchantsConfigs config = ModConfigs.loadEnchantsConfig();
        assertEquals(0.2f, config.channelingBonus);
        assertEquals(1.5f, config.volatilityBonus);
        assertEquals(0.03f, config.viscosityBonus);
        assertEquals(0.03f, config.fertilityBonus);
    }

    @Test
    void emptyFileGivesDefaultsAndIsRewritten() throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "");
        assertDefaults(ModConfigs.loadEnchantsConfig());
        assertDefaults(new Gson().fromJson(Files.readString(file), EnchantsConfigs.class));
    }

    @Test
    void malformedFileLogsAWarningGivesDefaultsAndIsOverwritten() throws Exception {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"channelingBonus\": ");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The warning is caught by redirecting System.err, which relies on the logger printing
        // there; the finally block restores it even when the assertion fails.
        System.setErr(new PrintStream(log, true));
        try {
            assertDefaults(ModConfigs.loadEnchantsConfig());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("WARN more_spell_attributes - Failed to load config"), log.toString());
        assertDefaults(new Gson().fromJson(Files.readString(file), EnchantsConfigs.class));
    }

    private static void assertDefaults(EnchantsConfigs config) {
        assertEquals(0.05f, config.channelingBonus);
        assertEquals(0.03f, config.viscosityBonus);
        assertEquals(0.03f, config.fertilityBonus);
        assertEquals(0.03f, config.volatilityBonus);
    }
}
