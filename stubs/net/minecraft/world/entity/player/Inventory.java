// Stand-in for Minecraft's player Inventory: a list of stacks.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public void placeItemBackInInventory(ItemStack stack) { items.add(stack); }
}
