/*
 * Heals a player by 1 plus 1% of max health on each tick where its tickCount is a multiple of 20,
 * e.g. 1.2 at 20 max health; remove does nothing.
 */
package net.mcreator.strangetrinkets.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HallowedArcflareTouKuiShiJianMeiKeProcedure {
	public static void execute(Entity entity) {
		if (!(entity instanceof Player player)) return;

		// 每秒回复 1 + 当前最大生命值1%
		if (player.tickCount % 20 == 0) {
			float maxHealth = player.getMaxHealth();
			float healAmount = 1.0f + maxHealth * 0.01f;
			player.heal(healAmount);
		}
	}

	public static void remove(Entity entity) {

	}
}
