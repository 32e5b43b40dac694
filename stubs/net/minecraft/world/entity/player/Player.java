// Stand-in for Minecraft's Player: game mode, hands and inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player {
    /**
     * Fixed here for the player's life, whereas Minecraft's game mode can change.
     */
    private final boolean creative;
    private final Inventory inventory = new Inventory();
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;

    public Player(boolean creative) { this.creative = creative; }

    public boolean isCreative() { return creative; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public Inventory getInventory() { return inventory; }
}
