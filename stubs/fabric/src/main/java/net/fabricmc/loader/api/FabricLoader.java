// Stand-in for Fabric Loader: the game folder is the system property "game.dir", set by the launcher or a test.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    public static final String GAME_DIR = "game.dir";
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty(GAME_DIR, ".")).resolve("config");
    }
}
