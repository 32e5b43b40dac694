// Stand-in for Registrate's BlockBuilder: queues a block, its data and its block item.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.BlockEntry;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class BlockBuilder<T extends Block> {
    private final CreateRegistrate owner;
    private final String name;
    private final Function<Properties, T> factory;
    private final List<String> tags = new ArrayList<>();
    private Supplier<Properties> properties = Properties::new;
    /**
     * Unless set, no blockstate is written, nor ever lang or loot; Registrate defaults to a cube
     * model, an English name and a self-drop.
     */
    private BiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> blockstate = (context, provider) -> {};
    private ItemBuilder<Item, BlockBuilder<T>> item;
    private T block;

    public BlockBuilder(CreateRegistrate owner, String name, Function<Properties, T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
    }

    public BlockBuilder<T> initialProperties(Supplier<Properties> value) { properties = value; return this; }

    public BlockBuilder<T> properties(UnaryOperator<Properties> value) {
        var initial = properties;
        properties = () -> value.apply(initial.get());
        return this;
    }

    public BlockBuilder<T> blockstate(BiConsumer<DataGenContext<Block, T>, RegistrateBlockstateProvider> value) { blockstate = value; return this; }
    public BlockBuilder<T> tag(String tag) { tags.add(tag); return this; }
    public <R> R transform(Function<BlockBuilder<T>, R> transformer) { return transformer.apply(this); }

    /**
     * The block's item is a plain Item; Registrate's item() makes a BlockItem.
     */
    public ItemBuilder<Item, BlockBuilder<T>> item() { return item = new ItemBuilder<>(owner, name, Item::new, this); }

    public BlockEntry<T> register() {
        var id = ResourceLocation.tryBuild(owner.modid, name);
        owner.registrations.add(event -> block = event.register(Registries.BLOCK, id, () -> factory.apply(properties.get())));
        owner.dataGenerators.add(event -> {
            blockstate.accept(new DataGenContext<>(name, () -> block), new RegistrateBlockstateProvider(owner.modid, event.blockModels));
            tags.forEach(tag -> event.tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(id));
        });
        return new BlockEntry<>(() -> block, item.entry);
    }
}
