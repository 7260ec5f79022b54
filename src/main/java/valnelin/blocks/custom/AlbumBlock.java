/*
 * Defines a thin, flat album block that faces whoever places it and opens its block entity's
 * screen when used. When broken, the block drops itself with the block entity's saved tag stored
 * in the item's custom data. Placing that item reads the tag back into the new block entity, so
 * the album id and stored items travel with the item. An item without that data takes its album id
 * from the AlbumConfig for this block.
 */
package valnelin.blocks.custom;

import valnelin.procedures.AlbumConfig;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_8567;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class AlbumBlock extends class_2237 {
   public static final class_2753 FACING;
   public static final MapCodec<AlbumBlock> CODEC;
   private static final class_265 SHAPE_EW;
   private static final class_265 SHAPE_NS;

   public AlbumBlock(class_4970.class_2251 settings) {
      // Built non-opaque so the partial shape does not hide the faces of neighbouring blocks.
      super(settings.method_22488());
      this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
   }

   public MapCodec<? extends AlbumBlock> method_53969() {
      return CODEC;
   }

   public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
      class_2350 facing = state.method_11654(FACING);
      // East and west use the box that is long on the X axis; every other facing, north and south
      // included, uses the box that is long on Z.
      return facing != class_2350.field_11034 && facing != class_2350.field_11039 ? SHAPE_NS : SHAPE_EW;
   }

   public class_2464 method_9604(class_2680 state) {
      return class_2464.field_11455;
   }

   /**
    * A light level of 1.0 means the block adds no ambient-occlusion darkening.
    */
   public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
      return 1.0F;
   }

   public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
      return true;
   }

   @Nullable
   public class_2680 method_9605(class_1750 ctx) {
      // The block takes the opposite of the player's horizontal facing, so its front looks back at
      // the player.
      return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
   }

   protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
      builder.method_11667(FACING);
   }

   @Nullable
   public class_2586 method_10123(class_2338 pos, class_2680 state) {
      return new AlbumBlockEntity(pos, state);
   }

   protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
      if (!world.field_9236) {
         class_2586 be = world.method_8321(pos);
         // Opens only on the server and only when the block entity supplies a screen;
         // AlbumBlockEntity gives no menu for an album id without a config.
         if (be instanceof class_3908 factory) {
            player.method_17355(factory);
         }
      }

      return class_1269.field_5812;
   }

   public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
      super.method_9567(world, pos, state, placer, stack);
      if (!world.field_9236) {
         class_2586 be = world.method_8321(pos);
         if (be instanceof AlbumBlockEntity album) {
            class_9279 customData = stack.method_57824(class_9334.field_49628);
            if (customData != null) {
               // Restores the album id and the items that the drop path below saved into the
               // stack.
               album.method_11014(customData.method_57461(), world.method_30349());
            } else {
               album.setAlbumId(AlbumConfig.fromBlock(this).getAlbumId());
            }

            album.method_5431();
            // Flag 3 notifies neighbours and sends the change to clients, so they receive the
            // restored contents.
            world.method_8413(pos, state, state, 3);
         }
      }

   }

   public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
      class_2586 be = builder.method_51876(class_181.field_1228);
      if (be instanceof AlbumBlockEntity album) {
         class_1799 stack = new class_1799(this);
         class_2487 nbt = new class_2487();
         // Without a world there is no registry lookup for encoding, so the item drops with no
         // stored contents.
         if (be.method_10997() != null) {
            album.method_11007(nbt, be.method_10997().method_30349());
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
         }

         return List.of(stack);
      } else {
         return super.method_9560(state, builder);
      }
   }

   static {
      FACING = class_2741.field_12481;
      CODEC = method_54094(AlbumBlock::new);
      // Coordinates are pixels out of 16: a 14 by 10 footprint that is 2.2 high; SHAPE_NS is the
      // same box turned a quarter turn.
      SHAPE_EW = class_2248.method_9541(1.0, 0.0, 3.0, 15.0, 2.2, 13.0);
      SHAPE_NS = class_2248.method_9541(3.0, 0.0, 1.0, 13.0, 2.2, 15.0);
   }
}
