package net.mcreator.strangetrinkets;

import net.mcreator.strangetrinkets.configuration.StrangeTrinketsConfigurationConfiguration;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModBlocks;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModPotions;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModTabs;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.items.IItemHandler;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * Entry point of the mod: attaches the deferred registers to the mod event bus and registers the
 * common configuration.
 */
@Mod("strange_trinkets")
public class StrangeTrinketsMod {

	/**
	 * The mod event bus is the only place these registers and the config are attached, so any new
	 * register needs its own line here.
	 */
	public StrangeTrinketsMod(IEventBus modEventBus, ModContainer modContainer) {
		// A register only registers its entries once it is attached to the mod event bus.
		StrangeTrinketsModBlocks.REGISTRY.register(modEventBus);
		StrangeTrinketsModItems.REGISTRY.register(modEventBus);
		StrangeTrinketsModTabs.REGISTRY.register(modEventBus);
		StrangeTrinketsModMobEffects.REGISTRY.register(modEventBus);
		StrangeTrinketsModPotions.REGISTRY.register(modEventBus);
		// The COMMON config is written as strange_trinkets-common.toml in the config folder, which
		// is the file ConfigTest reads and edits.
		modContainer.registerConfig(ModConfig.Type.COMMON, StrangeTrinketsConfigurationConfiguration.SPEC);
	}

	/**
	 * Shared lookup of a player's worn curios for the items and procedures that scan them.
	 */
	public static class CuriosApiHelper {
		/**
		 * Returns the player's equipped curios, or null when the player has no curios inventory.
		 */
		public static IItemHandler getCuriosInventory(Player player) {
			// orElse(null) gives no empty handler, so every caller has to null-check before
			// scanning slots.
			return CuriosApi.getCuriosInventory(player).map(ICuriosItemHandler::getEquippedCurios).orElse(null);
		}
	}
}
