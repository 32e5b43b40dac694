// Stand-in for NeoForge's registration event: each registry's entries in creation order.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

/**
 * One event takes every registry; NeoForge fires one event per registry.
 */
public class RegisterEvent extends Event {
    public final Map<ResourceKey<?>, Map<ResourceLocation, Object>> registries = new LinkedHashMap<>();

    public <R, V extends R> V register(ResourceKey<? extends Registry<R>> key, ResourceLocation name, Supplier<V> factory) {
        V value = factory.get();
        registries.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(name, value);
        return value;
    }
}
