// Stand-in for Minecraft's component type (class_9331), known by its id.
package net.minecraft;

public record class_9331<T>(String id) {
}
