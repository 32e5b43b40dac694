// Stand-in for Minecraft's CreativeModeTab, its own builder: title, icon and item generator.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private BiConsumer<Object, Consumer<ItemStack>> displayItems;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component value) { title = value; return this; }
    public CreativeModeTab icon(Supplier<ItemStack> value) { icon = value; return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemStack>> generator) { displayItems = generator; return this; }
    public CreativeModeTab build() { return this; }

    public Component getDisplayName() { return title; }
    public ItemStack getIconItem() { return icon.get(); }

    public List<ItemStack> getDisplayItems() {
        var items = new ArrayList<ItemStack>();
        // Runs the generator again on each call with null parameters, where Minecraft fills the
        // list once in buildContents.
        displayItems.accept(null, items::add);
        return items;
    }
}
