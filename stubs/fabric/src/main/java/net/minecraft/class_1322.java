// Stand-in for Minecraft's attribute modifier (class_1322) and its operation (class_1323).
package net.minecraft;

import com.google.gson.annotations.SerializedName;

public class class_1322 {
    public enum class_1323 {
        @SerializedName("add_multiplied_base") field_6330
    }
}
