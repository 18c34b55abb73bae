// Stand-in for Minecraft's registry entry list (class_6885), here always the one named by a tag.
package net.minecraft;

public record class_6885<T>(class_6862<T> tag) {
    @Override
    public String toString() {
        return "#" + tag.id();
    }
}
