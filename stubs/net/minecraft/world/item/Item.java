// Stand-in for Minecraft's Item: keeps its stack size and rarity.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    public final int maxStackSize;
    public final Rarity rarity;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        rarity = properties.rarity;
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties rarity(Rarity value) { rarity = value; return this; }
    }
}
