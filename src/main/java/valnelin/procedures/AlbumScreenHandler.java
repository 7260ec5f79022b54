/*
 * Shows a large album inventory one page at a time: 18 slots in two 3x3 grids act as a window onto
 * the real inventory, starting at index page*18. updateVisualInventory copies real stacks into the
 * window, and syncVisualToReal writes the window back. Content-change callbacks, quick moves, page
 * turns and closing all write back first, so edits on a page are kept before the offset moves.
 * Property 0 holds the page and property 1 the album config index, and both sync to the client
 * through the delegate. Shift-clicking from the player inventory places cards by their registry id
 * into the slot that the config assigns to that id.
 */
package valnelin.procedures;

import valnelin.blocks.custom.AlbumBlockEntity;
import valnelin.registros.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_7923;

public class AlbumScreenHandler extends class_1703 {
    /**
     * One page is two 3x3 grids, so page 2 covers real indices 36 to 53.
     */
    static final int SLOTS_POR_PAGINA = 18;
    /**
     * Either the album block entity, or an inventory sized from the config when no block entity is
     * given.
     */
    private final class_1263 inventory;
    // Holds copies of the stacks on the current page; changes are written back to the real inventory
    private final class_1263 visualInventory = new class_1277(SLOTS_POR_PAGINA);
    // Index 0: current page, index 1: album config index
    private final class_3913 propertyDelegate;
    /**
     * True while updateVisualInventory fills the window, so the change callback does not write a
     * half-refreshed page back into the real inventory.
     */
    private boolean isUpdating = false;

    /**
     * Delegate values start at 0 here, so the main constructor reads config index 0 and swaps this
     * 600-slot inventory for a new one if that config's total slot count differs.
     */
    public AlbumScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(600), new class_3919(2));
    }

    public AlbumScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 delegate) {
        super(ModScreenHandlers.ALBUM_SCREEN_HANDLER, syncId);
        this.propertyDelegate = delegate;
        // Registering the delegate lets the page and config index reach the client.
        this.method_17360(delegate);

        if (inventory instanceof AlbumBlockEntity blockEntity) {
            this.inventory = inventory;
            // Publishes the config index for the block's album id in property 1, so the client
            // side can size its inventory and resolve per-slot item ids.
            propertyDelegate.method_17391(1, AlbumConfig.get(blockEntity.getAlbumId()).getIndex());
        } else {
            AlbumConfig config = AlbumConfig.fromIndex(delegate.method_17390(1));
            int totalSlots = config.getTotalSlots();
            // If the sizes match, the given inventory is kept; otherwise a new empty inventory of
            // totalSlots replaces it.
            this.inventory = inventory.method_5439() != totalSlots ? new class_1277(totalSlots) : inventory;
        }

        // Two 3x3 grids: left page and right page
        for (int i = 0; i < SLOTS_POR_PAGINA; i++) {
            boolean derecha = (i >= 9);
            int relativo = derecha ? i - 9 : i;
            // Worked example: i = 10 gives derecha true and relativo 1, so x = 28 + 18 + 66 = 112
            // and y = 18; i = 4 gives x = 46 and y = 36.
            int x = 28 + ((relativo % 3) * 18) + (derecha ? 66 : 0);
            int y = 18 + ((relativo / 3) * 18);
            this.method_7621(new AlbumSlot(this, visualInventory, i, x, y));
        }

        // Album slots take handler indices 0 to 17 and player slots 18 onward; method_7601 relies
        // on this split. Main inventory rows use player indices 9 to 35 and the hotbar uses 0 to
        // 8.
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 9; j++)
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 103 + i * 18));

        for (int i = 0; i < 9; i++)
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 161));

        // Hands every change of the window to method_7609, which writes it back into the album.
        ((class_1277) this.visualInventory).method_5489(this::method_7609);
        updateVisualInventory();
    }

    @SuppressWarnings("null")
    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // This action type is dropped without reaching the base handler.
        if (actionType == class_1713.field_7796) {
            return;
        }
        if (actionType == class_1713.field_7794) {
            // Writes pending page edits into the real inventory before the quick move runs.
            syncVisualToReal();
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    @SuppressWarnings("null")
    public void updateVisualInventory() {
        isUpdating = true;
        int offset = getCurrentPage() * SLOTS_POR_PAGINA;
        for (int i = 0; i < SLOTS_POR_PAGINA; i++) {
            int realIndex = offset + i;
            if (realIndex < inventory.method_5439()) {
                class_1799 realStack = inventory.method_5438(realIndex);
                // Stacks are replaced only when they differ, which avoids needless updates for
                // unchanged slots.
                if (!class_1799.method_7973(visualInventory.method_5438(i), realStack)) {
                    visualInventory.method_5447(i, realStack.method_7972());
                }
            } else {
                // Indices past the inventory end show empty. With 100 real slots, page 5 has
                // offset 90, so window slots 10 to 17 are empty.
                visualInventory.method_5447(i, class_1799.field_8037);
            }
        }
        isUpdating = false;
    }

    @SuppressWarnings("null")
    private void syncVisualToReal() {
        if (isUpdating)
            return;
        int offset = getCurrentPage() * SLOTS_POR_PAGINA;
        for (int i = 0; i < SLOTS_POR_PAGINA; i++) {
            int realIndex = offset + i;
            if (realIndex < inventory.method_5439()) {
                class_1799 visualStack = visualInventory.method_5438(i);
                // Copies are stored, so the window and the real inventory never share a stack
                // object.
                inventory.method_5447(realIndex, visualStack.method_7972());
            }
        }
        inventory.method_5431();
    }

    @Override
    public void method_7609(class_1263 inv) {
        // Only changes in the window trigger a write-back; changes in the player inventory pass
        // straight to the base handler.
        if (!isUpdating && inv == this.visualInventory)
            syncVisualToReal();
        super.method_7609(inv);
    }

    @SuppressWarnings("null")
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            // Album slot: moves the stack to player slots 18 to the end, filling from the end
            // first, then saves the page. A failed move returns empty, which stops the base
            // shift-click loop.
            if (invSlot < SLOTS_POR_PAGINA) {
                if (!method_7616(originalStack, SLOTS_POR_PAGINA, field_7761.size(), true))
                    return class_1799.field_8037;
                syncVisualToReal();
            } else if (!insertIntoAlbum(originalStack)) {
                return class_1799.field_8037;
            }

            if (originalStack.method_7960())
                slot.method_53512(class_1799.field_8037);
            else
                slot.method_7668();
            method_7623();
        }
        return newStack;
    }

    /**
     * Scans every real slot, not just the current page, for slots whose configured id matches the
     * stack's item. An empty match takes the whole remaining stack and stops. A match holding the
     * same item below 64 is topped up: a target of 60 and a stack of 10 gives count 4, leaving the
     * target at 64 and the stack at 6, and the scan continues.
     */
    private boolean insertIntoAlbum(class_1799 stack) {
        AlbumConfig config = getConfig();
        String currentItemId = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        boolean changed = false;

        for (int i = 0; i < inventory.method_5439(); i++) {
            if (currentItemId.equals(config.getItemIdForSlot(i))) {
                class_1799 target = inventory.method_5438(i);
                if (target.method_7960()) {
                    inventory.method_5447(i, stack.method_7971(stack.method_7947()));
                    changed = true;
                    break;
                } else if (class_1799.method_7984(target, stack) && target.method_7947() < 64) {
                    int count = Math.min(stack.method_7947(), 64 - target.method_7947());
                    target.method_7933(count);
                    stack.method_7934(count);
                    changed = true;
                    if (stack.method_7960())
                        break;
                }
            }
        }
        if (changed) {
            inventory.method_5431();
            // Refreshes the window because the real inventory was edited directly.
            updateVisualInventory();
            return true;
        }
        return false;
    }

    public void setPage(int page) {
        // Saves the old page before the offset changes.
        syncVisualToReal();
        int max = getTotalPages();
        // Clamps to the range 0 to max-1. With 4 pages, a request for 7 becomes 3 and -1 becomes
        // 0. If max is 0 the result is still 0.
        propertyDelegate.method_17391(0, Math.max(0, Math.min(page, max - 1)));
        updateVisualInventory();
        method_7623();
    }

    // Button 0: previous page, button 1: next page
    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (id == 0) {
            setPage(getCurrentPage() - 1);
            return true;
        }
        if (id == 1) {
            setPage(getCurrentPage() + 1);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Access follows the backing inventory's own reach check.
        return this.inventory.method_5443(player);
    }

    @SuppressWarnings("null")
    @Override
    public void method_7595(class_1657 player) {
        // Runs on the server only. The final write-back happens there, then a live block entity is
        // marked dirty and its world listeners are notified with the unchanged block state.
        if (player.method_37908() != null && !player.method_37908().field_9236) {
            syncVisualToReal();
            if (inventory instanceof AlbumBlockEntity albumBE) {
                if (!albumBE.method_11015() && albumBE.method_10997() != null) {
                    albumBE.method_5431();
                    albumBE.method_10997().method_8413(albumBE.method_11016(), albumBE.method_11010(),
                            albumBE.method_11010(), 3);
                }
            }
        }
        super.method_7595(player);
    }

    /**
     * Album slot whose rules are checked against the real index behind it on the current page.
     */
    private static class AlbumSlot extends class_1735 {
        private final AlbumScreenHandler handler;

        public AlbumSlot(AlbumScreenHandler handler, class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
            this.handler = handler;
        }

        @SuppressWarnings("null")
        @Override
        public boolean method_7680(class_1799 stack) {
            // Example: page 1, slot 3 maps to real index 21. Only an item whose registry id equals
            // the id configured for that index is accepted, and indices past the end accept
            // nothing.
            int realIndex = (handler.getCurrentPage() * SLOTS_POR_PAGINA) + this.method_34266();
            if (realIndex >= handler.inventory.method_5439())
                return false;
            String requiredItem = handler.getConfig().getItemIdForSlot(realIndex);
            String itemInHand = class_7923.field_41178.method_10221(stack.method_7909()).toString();
            return itemInHand.equals(requiredItem);
        }

        @SuppressWarnings("null")
        @Override
        public boolean method_7674(class_1657 playerEntity) {
            int realIndex = (handler.getCurrentPage() * SLOTS_POR_PAGINA) + this.method_34266();
            // Reads the real inventory rather than the window to decide whether taking is allowed.
            return !handler.inventory.method_5438(realIndex).method_7960();
        }
    }

    public int getCurrentPage() {
        return propertyDelegate.method_17390(0);
    }

    public int getTotalPages() {
        return getConfig().getTotalPages();
    }

    public AlbumConfig getConfig() {
        // The config is resolved again from property 1 on every call, so it follows the synced
        // value.
        return AlbumConfig.fromIndex(propertyDelegate.method_17390(1));
    }
}
