// Stand-in for Registrate's BlockEntry: the registered block and its block item.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class BlockEntry<T extends Block> {
    private final Supplier<T> block;
    private final ItemEntry<?> item;

    public BlockEntry(Supplier<T> block, ItemEntry<?> item) {
        this.block = block;
        this.item = item;
    }

    public T get() { return block.get(); }
    public ItemStack asStack() { return item.asStack(); }
}
