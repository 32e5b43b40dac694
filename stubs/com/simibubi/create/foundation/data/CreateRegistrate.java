// Stand-in for Create's Registrate: makes its entries on the registration event, their data on the data event.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class CreateRegistrate {
    public final String modid;
    public final List<Consumer<RegisterEvent>> registrations = new ArrayList<>();
    public final List<Consumer<GatherDataEvent>> dataGenerators = new ArrayList<>();

    private CreateRegistrate(String modid) { this.modid = modid; }

    public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }

    /** Tooltips and creative tabs are the client's: neither is kept. */
    public CreateRegistrate setTooltipModifierFactory(Function<Item, ?> factory) { return this; }

    public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) { return this; }

    public void registerEventListeners(IEventBus bus) {
        // Each RegisterEvent replays all queued registrations; Registrate handles only the event's
        // own registry.
        bus.addListener(RegisterEvent.class, event -> registrations.forEach(r -> r.accept(event)));
        // Data consumers run on the event itself; Registrate adds providers to the event's
        // generator.
        bus.addListener(GatherDataEvent.class, event -> dataGenerators.forEach(d -> d.accept(event)));
    }

    public void addRawLang(String key, String value) { dataGenerators.add(event -> event.lang.put(key, value)); }

    public <T extends Block> BlockBuilder<T> block(String name, Function<BlockBehaviour.Properties, T> factory) { return new BlockBuilder<>(this, name, factory); }

    public <T extends Item> ItemBuilder<T, CreateRegistrate> item(String name, Function<Item.Properties, T> factory) { return new ItemBuilder<>(this, name, factory, this); }
}
