// Stand-in for Registrate's ItemEntry: the registered item.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;
import net.minecraft.world.item.*;

public class ItemEntry<T extends Item> {
    private final Supplier<T> item;

    public ItemEntry(Supplier<T> item) { this.item = item; }

    public T get() { return item.get(); }
    public ItemStack asStack() { return new ItemStack(get()); }
    public boolean isIn(ItemStack stack) { return stack.getItem() == get(); }
}
