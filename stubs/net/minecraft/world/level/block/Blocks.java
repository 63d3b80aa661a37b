// Stand-in for the game (Minecraft 1.21.1): the vanilla blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block WATER = register("water");
    public static final Block BARREL = register("barrel");

    private Blocks() {
    }

    private static Block register(String id) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), new Block(BlockBehaviour.Properties.of())).value();
    }
}
