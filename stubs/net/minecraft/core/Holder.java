// Stand-in for the game (Minecraft 1.21.1): a handle on a registry entry.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    T value();

    ResourceKey<T> getKey();

    default boolean is(ResourceLocation location) {
        return getKey().location().equals(location);
    }

    default boolean is(ResourceKey<T> key) {
        return getKey() == key;
    }

    default boolean is(Holder<T> other) {
        return getKey() == other.getKey();
    }

    /**
     * Bound once by its constructor; the game's Reference can be unbound, and its value() then
     * throws.
     */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public T value() {
            return value;
        }

        @Override
        public ResourceKey<T> getKey() {
            return key;
        }

        @Override
        public String toString() {
            return "Reference{" + key + "}";
        }
    }
}
