// Stand-in for Minecraft's level-based value (class_9704), in its linear form.
package net.minecraft;

public record class_9704(String type, float base, float perLevelAboveFirst) {
    public static class_9704 method_60194(float perLevel) {
        return new class_9704("minecraft:linear", perLevel, perLevel);
    }
}
