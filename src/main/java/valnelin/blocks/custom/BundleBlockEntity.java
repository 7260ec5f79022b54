/*
 * Block entity for the bundle block that only registers its type, position and state, storing no
 * data.
 */
package valnelin.blocks.custom;

import valnelin.registros.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BundleBlockEntity extends class_2586 {
   public BundleBlockEntity(class_2338 pos, class_2680 state) {
      super(ModBlockEntities.BUNDLE_BLOCK_ENTITY, pos, state);
   }
}
