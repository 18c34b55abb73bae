// Stand-in for Minecraft's attribute modifier slot (class_9274).
package net.minecraft;

import com.google.gson.annotations.SerializedName;

public enum class_9274 {
    @SerializedName("mainhand") field_49217,
    @SerializedName("armor") field_49224
}
