// Stand-in for Registrate's ItemBuilder: queues an item and its model.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.ItemEntry;
import java.util.function.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemBuilder<T extends Item, P> {
    private final CreateRegistrate owner;
    private final String name;
    private final Function<Item.Properties, T> factory;
    private final P parent;
    /**
     * Unless set, no item model or lang is written; Registrate defaults to a generated model and
     * an English name.
     */
    private BiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> model = (context, provider) -> {};
    private T item;
    final ItemEntry<T> entry = new ItemEntry<>(() -> item);

    public ItemBuilder(CreateRegistrate owner, String name, Function<Item.Properties, T> factory, P parent) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
        this.parent = parent;
    }

    public ItemBuilder<T, P> model(BiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> value) { model = value; return this; }

    public P build() {
        register();
        return parent;
    }

    public ItemEntry<T> register() {
        var id = ResourceLocation.tryBuild(owner.modid, name);
        owner.registrations.add(event -> item = event.register(Registries.ITEM, id, () -> factory.apply(new Item.Properties())));
        owner.dataGenerators.add(event -> model.accept(new DataGenContext<>(name, entry::get), new RegistrateItemModelProvider(owner.modid, event.itemModelParents)));
        return entry;
    }
}
