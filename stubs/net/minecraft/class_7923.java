/* Plain stand-in for Minecraft's Registries: the static registries the mod registers into. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Only five registries here; Minecraft's Registries holds many more.
 */
public class class_7923 {
    static final Map<class_5321<?>, class_2378<?>> ALL = new HashMap<>();
    public static final class_2378<class_2248> field_41175 = new class_2378<>("block");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>("menu");
    public static final class_2378<class_2960> field_41172 = new class_2378<>("custom_stat");
}
