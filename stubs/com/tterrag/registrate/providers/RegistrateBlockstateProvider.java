// Stand-in for Registrate's blockstate provider: each block state's model.
package com.tterrag.registrate.providers;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class RegistrateBlockstateProvider {
    private final String modid;
    /**
     * Only records each state's model; the real provider writes blockstate JSON.
     */
    public final Map<BlockState, ResourceLocation> models;

    public RegistrateBlockstateProvider(String modid, Map<BlockState, ResourceLocation> models) {
        this.modid = modid;
        this.models = models;
    }

    public ResourceLocation modLoc(String path) { return ResourceLocation.tryBuild(modid, path); }
}
