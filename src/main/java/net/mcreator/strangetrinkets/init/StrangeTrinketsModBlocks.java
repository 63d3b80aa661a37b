/*
 * Registers the mod's two ore blocks in the strange_trinkets namespace through a deferred
 * register. The constructor references delay creating each block until registration runs. The
 * DeferredBlock handles then resolve to strange_trinkets:hallowed_ore and
 * strange_trinkets:deepslate_hallowed_ore.
 */
package net.mcreator.strangetrinkets.init;

import net.mcreator.strangetrinkets.block.DeepslateHallowedOreBlock;
import net.mcreator.strangetrinkets.block.HallowedOreBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StrangeTrinketsModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("strange_trinkets");
	public static final DeferredBlock<Block> HALLOWED_ORE = REGISTRY.register("hallowed_ore", HallowedOreBlock::new);
	public static final DeferredBlock<Block> DEEPSLATE_HALLOWED_ORE = REGISTRY.register("deepslate_hallowed_ore", DeepslateHallowedOreBlock::new);
}
