// Stand-in for NeoForge's data-generation event: what the providers produce.
package net.neoforged.neoforge.data.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

/**
 * Output sits in plain maps; NeoForge's event supplies a DataGenerator instead.
 */
public class GatherDataEvent extends Event {
    public final Map<BlockState, ResourceLocation> blockModels = new LinkedHashMap<>();
    public final Map<ResourceLocation, ResourceLocation> itemModelParents = new LinkedHashMap<>();
    public final Map<String, List<ResourceLocation>> tags = new TreeMap<>();
    public final Map<String, String> lang = new TreeMap<>();
}
