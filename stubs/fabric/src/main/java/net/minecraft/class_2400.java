// Stand-in for Minecraft's simple particle type (class_2400).
package net.minecraft;

public class class_2400 extends class_2396<class_2400> {
    public class_2400(boolean alwaysShow) {
        super(alwaysShow);
    }
}
