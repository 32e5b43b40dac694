// Stand-in for Registrate's item model provider: each item model's parent.
package com.tterrag.registrate.providers;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class RegistrateItemModelProvider {
    private final String modid;
    private final Map<ResourceLocation, ResourceLocation> parents;

    public RegistrateItemModelProvider(String modid, Map<ResourceLocation, ResourceLocation> parents) {
        this.modid = modid;
        this.parents = parents;
    }

    public ResourceLocation modLoc(String path) { return ResourceLocation.tryBuild(modid, path); }
    /**
     * Only stores the parent; the real one returns a model builder.
     */
    public void withExistingParent(String name, ResourceLocation parent) { parents.put(modLoc(name), parent); }
}
