/* Plain stand-in for Minecraft's DataComponentTypes. */
package net.minecraft;

import java.util.List;

public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data",
            class_9279::method_57461, nbt -> class_9279.method_57456((class_2487) nbt));
    /**
     * Only custom data; Minecraft has many.
     */
    public static final List<class_9331<?>> ALL = List.of(field_49628);
}
