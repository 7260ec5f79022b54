/* Plain stand-in for Minecraft's ItemGroups: the key of the functional blocks tab. */
package net.minecraft;

public class class_7706 {
    public static final class_5321<Object> field_40195 = class_5321.method_29179(
            class_5321.method_29180(class_2960.method_60655("minecraft", "item_group")), class_2960.method_60655("minecraft", "functional_blocks"));
}
