/*
 * Adds or removes a transient 50% movement speed boost on a player, with SPEED_ID letting execute
 * and remove address the same modifier.
 */
package net.mcreator.strangetrinkets.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class HallowedArcflareHuTuiShiJianMeiKeProcedure {
	private static final ResourceLocation SPEED_ID =
			ResourceLocation.fromNamespaceAndPath("strange_trinkets", "hallowed_arcflare_speed");
	private static final ResourceLocation SWIM_ID =
			ResourceLocation.fromNamespaceAndPath("strange_trinkets", "hallowed_arcflare_swim");

	public static void execute(Entity entity) {
		if (entity instanceof Player player) {
			// 速度加成（50%）
			if (player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(SPEED_ID) == null) {
				player.getAttribute(Attributes.MOVEMENT_SPEED).addTransientModifier(
						new AttributeModifier(SPEED_ID, 0.50D,
								AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
				);
			}

		}

	}
	public static void remove(Entity entity) {
		if (entity instanceof Player player) {
			player.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_ID);

		}

	}
}
