/*
 * Holds an album's id and a fixed-size item list whose size comes from the matching AlbumConfig,
 * or 18 slots when there is none. Saving writes only non-empty slots, each tagged with its index.
 * Loading reads the id first, sizes the list for that id's config, then fills the slots, and it
 * also accepts the older Items list format. Clients get the same full tag with the chunk data, and
 * the opened screen receives the config's index through a property delegate.
 */
package valnelin.blocks.custom;

import valnelin.procedures.AlbumConfig;
import valnelin.procedures.AlbumScreenHandler;
import valnelin.procedures.ImplementedInventory;
import valnelin.registros.ModBlockEntities;

import net.minecraft.class_1262;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class AlbumBlockEntity extends class_2586 implements ImplementedInventory, class_3908 {
   private String albumId = "";
   private class_2371<class_1799> inventory;

   public AlbumBlockEntity(class_2338 pos, class_2680 state) {
      super(ModBlockEntities.ALBUM_BLOCK_ENTITY, pos, state);
      AlbumConfig config = AlbumConfig.fromBlock(state.method_26204());
      if (config != null) {
         this.albumId = config.getAlbumId();
         this.inventory = class_2371.method_10213(config.getTotalSlots(), class_1799.field_8037);
      } else {
         this.albumId = "default";
         this.inventory = class_2371.method_10213(18, class_1799.field_8037);
      }

   }

   public String getAlbumId() {
      return this.albumId;
   }

   protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
      super.method_11007(nbt, registryLookup);
      nbt.method_10582("AlbumId", this.albumId);
      if (this.inventory != null) {
         class_2499 nbtList = new class_2499();

         for(int i = 0; i < this.inventory.size(); ++i) {
            class_1799 itemStack = this.inventory.get(i);
            if (!itemStack.method_7960()) {
               class_2487 slotNbt = new class_2487();
               // Each entry keeps its index because empty slots are skipped; for example, items in
               // only slots 0 and 5 give a two-entry list.
               slotNbt.method_10569("SlotFullIndex", i);
               slotNbt.method_10566("ItemData", itemStack.method_57358(registryLookup));
               nbtList.add(slotNbt);
            }
         }

         nbt.method_10566("CustomInventory", nbtList);
      }

   }

   protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
      super.method_11014(nbt, registryLookup);
      if (nbt.method_10545("AlbumId")) {
         this.albumId = nbt.method_10558("AlbumId");
      }

      AlbumConfig config = AlbumConfig.get(this.albumId);
      if (config != null) {
         int totalSlots = config.getTotalSlots();
         // A size change swaps in a list of empty stacks; a matching size keeps the current list,
         // so slots missing from the saved list keep their stacks.
         if (this.inventory == null || this.inventory.size() != totalSlots) {
            this.inventory = class_2371.method_10213(totalSlots, class_1799.field_8037);
         }
      } else if (this.inventory == null) {
         this.inventory = class_2371.method_10213(18, class_1799.field_8037);
      }

      // NBT type 9 is a list and type 10 a compound, so only a list of compounds is read.
      if (nbt.method_10573("CustomInventory", 9)) {
         class_2499 nbtList = nbt.method_10554("CustomInventory", 10);

         for(int i = 0; i < nbtList.size(); ++i) {
            class_2487 slotNbt = nbtList.method_10602(i);
            int slotIndex = slotNbt.method_10550("SlotFullIndex");
            // Entries whose index lies outside the current size are skipped rather than throwing,
            // and a stack that fails to decode becomes empty.
            if (slotIndex >= 0 && slotIndex < this.inventory.size() && slotNbt.method_10545("ItemData")) {
               this.inventory.set(slotIndex, class_1799.method_57360(registryLookup, slotNbt.method_10580("ItemData")).orElse(class_1799.field_8037));
            }
         }
      } else if (nbt.method_10573("Items", 9)) {
         class_1262.method_5429(nbt, this.inventory, registryLookup);
      }

   }

   public class_2371<class_1799> getItems() {
      // Creates the 18-slot fallback lazily for callers that reach the inventory before any list
      // exists.
      if (this.inventory == null) {
         this.inventory = class_2371.method_10213(18, class_1799.field_8037);
      }

      return this.inventory;
   }

   public void setAlbumId(String albumId) {
      this.albumId = albumId;
      this.method_5431();
   }

   public class_2561 method_5476() {
      return class_2561.method_43471("message.valnelin.album_name");
   }

   @Nullable
   public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
      AlbumConfig config = AlbumConfig.get(this.albumId);
      // With no config for the album id, no screen opens.
      if (config == null) {
         return null;
      } else {
         // A two-value delegate: index 1 carries the config index for AlbumScreenHandler, and
         // index 0 stays 0.
         class_3913 delegate = new class_3919(2);
         delegate.method_17391(1, config.getIndex());
         return new AlbumScreenHandler(syncId, playerInventory, this, delegate);
      }
   }

   @Nullable
   public class_2596<class_2602> method_38235() {
      // The update packet is built from method_16887, which writes the full saved tag, so clients
      // see both the id and the items.
      return class_2622.method_38585(this);
   }

   public class_2487 method_16887(class_7225.class_7874 registryLookup) {
      class_2487 nbt = new class_2487();
      this.method_11007(nbt, registryLookup);
      return nbt;
   }
}
