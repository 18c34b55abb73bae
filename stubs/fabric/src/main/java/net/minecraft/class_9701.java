// Stand-in for Minecraft's enchantment effect component types (class_9701): the attributes component.
package net.minecraft;

import java.util.List;

public final class class_9701 {
    public static final class_9331<List<class_9720>> field_51668 = new class_9331<>("minecraft:attributes");
}
