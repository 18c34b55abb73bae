// Stand-in for Minecraft's DataProvider: run() writes its files and returns them.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface DataProvider {
    List<Path> run() throws IOException;
}
