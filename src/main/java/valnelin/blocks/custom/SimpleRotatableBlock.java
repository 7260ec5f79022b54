/*
 * A block with one horizontal FACING property that is set when the block is placed.
 */
package valnelin.blocks.custom;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

/**
 * A block with a horizontal FACING that faces back toward the placing player.
 */
public class SimpleRotatableBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    public SimpleRotatableBlock(class_4970.class_2251 settings) {
        super(settings);
        // North is the default, so a state exists even when the block is not placed by a player.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Turns the placement context's direction around (method_10153), so the front of the block
        // points back at the player who placed it.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }
}
