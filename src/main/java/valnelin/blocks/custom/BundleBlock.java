/*
 * Defines a small bundle block, half a block tall, that faces whoever places it and has its own
 * outline box for each horizontal facing. Placement is refused while a living villager occupies
 * the target space. Each placed block gets a BundleBlockEntity.
 */
package valnelin.blocks.custom;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1646;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class BundleBlock extends class_2237 {
   public static final class_2753 FACING;
   public static final MapCodec<BundleBlock> CODEC;
   private static final class_265 SHAPE_N;
   private static final class_265 SHAPE_S;
   private static final class_265 SHAPE_E;
   private static final class_265 SHAPE_W;

   public BundleBlock(class_4970.class_2251 settings) {
      super(settings);
      this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
   }

   protected MapCodec<? extends BundleBlock> method_53969() {
      return CODEC;
   }

   public class_2464 method_9604(class_2680 state) {
      return class_2464.field_11458;
   }

   public class_2586 method_10123(class_2338 pos, class_2680 state) {
      return new BundleBlockEntity(pos, state);
   }

   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      builder.method_11667(FACING);
   }

   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      class_2350 facing = state.method_11654(FACING);
      // FACING only takes horizontal values, so the default branch covers north.
      switch (facing) {
         case field_11035 -> {
            return SHAPE_S;
         }
         case field_11039 -> {
            return SHAPE_W;
         }
         case field_11034 -> {
            return SHAPE_E;
         }
         default -> {
            return SHAPE_N;
         }
      }
   }

   @Nullable
   public class_2680 method_9605(class_1750 ctx) {
      class_1937 world = ctx.method_8045();
      // Returning null here and below cancels the placement.
      if (world == null) {
         return null;
      } else {
         class_2338 pos = ctx.method_8037();
         class_238 box = new class_238(pos);

         // Refuse placement where a living villager stands
         try {
            // The search box is exactly the target block's cube, and any exception from the query
            // also cancels placement.
            List<class_1646> villagers = world.method_8390(class_1646.class, box, entity -> entity.method_5805());
            if (!villagers.isEmpty()) {
               return null;
            }
         } catch (Exception e) {
            return null;
         }

         // The block faces opposite the player's horizontal facing, so it turns toward the player.
         return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
      }
   }

   static {
      FACING = class_2741.field_12481;
      CODEC = method_54094(BundleBlock::new);
      // Coordinates are pixels out of 16, all 8 high: north and south are 5 wide in X and 4 deep
      // in Z, set one pixel apart in X; east and west are 4 by 5, set one pixel apart in Z.
      SHAPE_N = class_2248.method_9541(5.0, 0.0, 6.0, 10.0, 8.0, 10.0);
      SHAPE_S = class_2248.method_9541(6.0, 0.0, 6.0, 11.0, 8.0, 10.0);
      SHAPE_E = class_2248.method_9541(6.0, 0.0, 5.0, 10.0, 8.0, 10.0);
      SHAPE_W = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 8.0, 11.0);
   }
}
