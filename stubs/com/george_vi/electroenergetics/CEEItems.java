// Stand-in for the electrical mod's items: the empty spool.
package com.george_vi.electroenergetics;

import com.tterrag.registrate.util.entry.ItemEntry;
import net.minecraft.world.item.Item;

public class CEEItems {
    private static final Item EMPTY_SPOOL_ITEM = new Item(new Item.Properties());
    public static final ItemEntry<Item> EMPTY_SPOOL = new ItemEntry<>(() -> EMPTY_SPOOL_ITEM);
}
