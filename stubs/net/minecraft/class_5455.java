/* Plain stand-in for Minecraft's DynamicRegistryManager: finds a registry by its key. */
package net.minecraft;

public class class_5455 implements class_7225.class_7874 {
    public static final class_5455 INSTANCE = new class_5455();

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) class_7923.ALL.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key.value());
        return registry;
    }
}
