// Stand-in for Minecraft's EquipmentSlotGroup.
package net.minecraft.world.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Only two groups here.
 */
public enum EquipmentSlotGroup {
    @SerializedName("mainhand") MAINHAND,
    @SerializedName("armor") ARMOR
}
