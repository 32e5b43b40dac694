// Stand-in for Create's AllItems: the wrench, a plain item.
package com.simibubi.create;

import com.tterrag.registrate.util.entry.ItemEntry;
import net.minecraft.world.item.Item;

public class AllItems {
    private static final Item WRENCH_ITEM = new Item(new Item.Properties());
    public static final ItemEntry<Item> WRENCH = new ItemEntry<>(() -> WRENCH_ITEM);
}
