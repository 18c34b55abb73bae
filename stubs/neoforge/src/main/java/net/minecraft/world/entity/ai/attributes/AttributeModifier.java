// Stand-in for Minecraft's AttributeModifier and its Operation.
package net.minecraft.world.entity.ai.attributes;

import com.google.gson.annotations.SerializedName;

public class AttributeModifier {
    public enum Operation {
        @SerializedName("add_multiplied_base") ADD_MULTIPLIED_BASE
    }
}
