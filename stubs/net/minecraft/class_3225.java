/* Plain stand-in for Minecraft's ServerPlayerInteractionManager: a player using a block. */
package net.minecraft;

public class class_3225 {
    /** The block's use with the held item first; when it passes, the plain use with the main hand. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        if (state == null) return class_1269.field_5811;
        class_9062 result = state.method_55780(stack, world, player, hand, hit);
        if (result == class_9062.field_47728) return class_1269.field_5812;
        return hand == class_1268.field_5808 ? state.method_55781(world, player, hit) : class_1269.field_5811;
    }
}
