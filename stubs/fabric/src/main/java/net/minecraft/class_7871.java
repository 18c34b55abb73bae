// Stand-in for Minecraft's registry entry lookup (class_7871) and its lookup by registry key (class_7872).
package net.minecraft;

public class class_7871<T> {
    public class_6885<T> method_46735(class_6862<T> tag) {
        return new class_6885<>(tag);
    }

    public static class class_7872 {
        public <T> class_7871<T> method_46751(class_5321<? extends class_2378<? extends T>> registry) {
            return new class_7871<>();
        }
    }
}
