// Stand-in for NeoForge's DeferredRegister: creates its values on the registration event.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

/**
 * Queues factories until a RegisterEvent arrives; unlike NeoForge, duplicate names and repeat bus
 * registration aren't rejected.
 */
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final List<Consumer<RegisterEvent>> binders = new ArrayList<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> factory) {
        var holder = new DeferredHolder<T, I>();
        binders.add(event -> holder.value = event.register(key, ResourceLocation.tryBuild(namespace, name), factory));
        return holder;
    }

    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> binders.forEach(b -> b.accept(event))); }
}
