// Stand-in for Minecraft's registry wrapper (class_7225) and its lookup of all registries (class_7874).
package net.minecraft;

public interface class_7225 {
    class class_7874 {
        public class_7871.class_7872 method_46758() {
            return new class_7871.class_7872();
        }
    }
}
