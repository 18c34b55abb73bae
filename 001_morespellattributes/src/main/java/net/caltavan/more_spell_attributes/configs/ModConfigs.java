/*
 * Reads the enchantment bonuses with Gson from more_spell_attributes/enchantments.json under the
 * Fabric config directory. When the file is absent, empty or unreadable, it creates the folder and
 * writes pretty-printed defaults.
 */
package net.caltavan.more_spell_attributes.configs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.caltavan.more_spell_attributes.MoreSpellAttributesMod;
import net.fabricmc.loader.api.FabricLoader;

public final class ModConfigs {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String ENCHANTS_FILE = "enchantments.json";

    private ModConfigs() {
    }

    /**
     * Returns the parsed file when it holds an object. Keys missing from it keep the
     * EnchantsConfigs field defaults, because Gson starts from the no-argument constructor. An
     * empty file parses to null and falls through to writing the defaults. Malformed JSON or any
     * I/O failure is logged, and the file is then overwritten with defaults, so a hand edit with a
     * syntax error is replaced. If that write also fails, only a second warning is logged and the
     * defaults are still returned.
     */
    public static EnchantsConfigs loadEnchantsConfig() {
        Path configPath = getConfigPath(ENCHANTS_FILE);
        EnchantsConfigs defaults = new EnchantsConfigs();
        try {
            Files.createDirectories(configPath.getParent());
            if (Files.exists(configPath)) {
                try (BufferedReader reader = Files.newBufferedReader(configPath, StandardCharsets.UTF_8)) {
                    EnchantsConfigs config = GSON.fromJson(reader, EnchantsConfigs.class);
                    if (config != null) {
                        return config;
                    }
                }
            }
            writeConfig(configPath, defaults);
        } catch (IOException | JsonParseException e) {
            MoreSpellAttributesMod.LOGGER.warn("Failed to load config {}, using defaults.", configPath, e);
            try {
                writeConfig(configPath, defaults);
            } catch (IOException writeError) {
                MoreSpellAttributesMod.LOGGER.warn("Failed to write default config to {}.", configPath, writeError);
            }
        }
        return defaults;
    }

    private static void writeConfig(Path configPath, EnchantsConfigs config) throws IOException {
        try (BufferedWriter writer = Files.newBufferedWriter(configPath, StandardCharsets.UTF_8)) {
            GSON.toJson(config, writer);
        }
    }

    private static Path getConfigPath(String fileName) {
        return FabricLoader.getInstance().getConfigDir()
                .resolve(MoreSpellAttributesMod.MOD_ID)
                .resolve(fileName);
    }
}
