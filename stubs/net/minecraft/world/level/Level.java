// Stand-in for the game (Minecraft 1.21.1): a dimension with its time, entities, blocks and biomes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    private static final Map<ResourceKey<Biome>, Holder<Biome>> BIOMES = new HashMap<>();
    private static final ResourceKey<Biome> PLAINS = ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains"));
    /**
     * Always false, so every level here acts as a server level.
     */
    public final boolean isClientSide = false;
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Map.Entry<AABB, Holder<Biome>>> biomes = new ArrayList<>();
    private long gameTime;

    public Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public long getGameTime() {
        return gameTime;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    /**
     * One game tick: the time moves on, then every live entity ticks.
     */
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isAlive())
                continue;
            entity.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
        }
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        // Only the entity's position is tested, with the max edges excluded. The game tests
        // whether the entity's bounding box intersects the box.
        for (Entity entity : entities)
            if (type.isInstance(entity) && box.contains(entity.getX(), entity.getY(), entity.getZ()))
                found.add(type.cast(entity));
        return found;
    }

    public List<Entity> getEntities(@Nullable Entity except, AABB box) {
        List<Entity> found = getEntitiesOfClass(Entity.class, box);
        found.remove(except);
        return found;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /**
     * flags is ignored and nothing is updated or notified. The state is stored and true returned
     * even when it is unchanged, where the game returns false.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        for (int i = biomes.size() - 1; i >= 0; i--)
            if (biomes.get(i).getKey().contains(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5))
                return biomes.get(i).getValue();
        return biome(PLAINS);
    }

    /**
     * Makes the biome of every block in the box the one given.
     */
    public void setBiome(AABB box, ResourceKey<Biome> biome) {
        biomes.add(Map.entry(box, biome(biome)));
    }

    private static Holder<Biome> biome(ResourceKey<Biome> key) {
        return BIOMES.computeIfAbsent(key, k -> new Holder.Reference<>(k, new Biome()));
    }
}
