// Stand-in for Minecraft's LevelBasedValue, in its linear form.
package net.minecraft.world.item.enchantment;

public record LevelBasedValue(String type, float base, float perLevelAboveFirst) {
    public static LevelBasedValue perLevel(float perLevel) {
        return new LevelBasedValue("minecraft:linear", perLevel, perLevel);
    }
}
