// Stand-in for the game (Minecraft 1.21.1): the built-in registries, in the game's order.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    /**
     * Holds only these seven registries in a plain list, whereas the game has many more and keeps
     * them in a registry of registries.
     */
    private static final List<Registry<?>> ALL = new ArrayList<>();
    public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT);
    public static final Registry<Block> BLOCK = add(Registries.BLOCK);
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = add(Registries.ITEM);
    public static final Registry<Potion> POTION = add(Registries.POTION);
    public static final Registry<Attribute> ATTRIBUTE = add(Registries.ATTRIBUTE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);

    private BuiltInRegistries() {
    }

    private static <T> Registry<T> add(ResourceKey<Registry<T>> key) {
        Registry<T> registry = new Registry<>(key);
        ALL.add(registry);
        return registry;
    }

    /**
     * Every built-in registry, in the order the game fills them.
     */
    public static List<Registry<?>> all() {
        return Collections.unmodifiableList(ALL);
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        for (Registry<?> registry : ALL)
            if (registry.key() == key)
                return (Registry<T>) registry;
        throw new IllegalArgumentException("Unknown registry " + key.location());
    }
}
