// Stand-in for the game (Minecraft 1.21.1): a registry of ids, values and their holders.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * This is a concrete class here, whereas the game's Registry is an interface.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /**
     * Accepts entries at any time, because this registry is never frozen, unlike the game's
     * built-in registries after startup.
     */
    public Holder.Reference<T> register(ResourceLocation id, T value) {
        if (byId.containsKey(id))
            throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.getKey().location();
    }

    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
        Holder.Reference<T> holder = byId.get(id.location());
        if (holder == null)
            throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
        return holder;
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }
}
