// Stand-in for Minecraft's HolderGetter: resolves a tag to its set.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    HolderSet<T> getOrThrow(TagKey<T> tag);
}
