// Stand-in for Minecraft's sprite provider (class_4002).
package net.minecraft;

public interface class_4002 {
}
