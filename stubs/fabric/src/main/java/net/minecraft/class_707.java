// Stand-in for Minecraft's particle factory (class_707).
package net.minecraft;

public interface class_707<T> {
}
