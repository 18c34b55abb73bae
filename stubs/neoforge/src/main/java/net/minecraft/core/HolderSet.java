// Stand-in for Minecraft's HolderSet, here always the one named by a tag.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public record HolderSet<T>(TagKey<T> tag) {
    @Override
    public String toString() {
        return "#" + tag.location();
    }
}
