// Stand-in for the game (Minecraft 1.21.1): the entity types the mod and its tests use, under the game's ids.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", null);
    public static final EntityType<Warden> WARDEN = register("warden", Warden::new);
    public static final EntityType<Phantom> PHANTOM = register("phantom", Phantom::new);
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new);
    public static final EntityType<Wolf> WOLF = register("wolf", Wolf::new);
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new);
    private final EntityFactory<T> factory;
    private Holder.Reference<EntityType<?>> holder;

    private EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory) {
        EntityType<T> type = new EntityType<>(factory);
        type.holder = BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.withDefaultNamespace(id), type);
        return type;
    }

    /**
     * A new entity of this type in the level, not yet added to it; null for players, as in the game.
     */
    public T create(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    public Holder.Reference<EntityType<?>> builtInRegistryHolder() {
        return holder;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
