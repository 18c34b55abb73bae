// Stand-in for Minecraft's damage particle (class_657) and its damage-indicator factory (class_3939).
package net.minecraft;

public class class_657 {
    public record class_3939(class_4002 spriteProvider) implements class_707<class_2400> {
    }
}
