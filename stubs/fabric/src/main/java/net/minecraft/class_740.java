// Stand-in for Minecraft's water splash particle (class_740) and its factory (class_741).
package net.minecraft;

public class class_740 {
    public record class_741(class_4002 spriteProvider) implements class_707<class_2400> {
    }
}
