/*
 * While a player without instabuild holds jump, each call pins its vertical speed at 0.15 and
 * keeps horizontal motion, giving a steady climb; remove does nothing.
 */
package net.mcreator.strangetrinkets.procedures;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class HallowedArcflareXiongJiaShiJianMeiKeProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Player player && !player.getAbilities().instabuild) {
			// 按住跳跃时保持向上的速度
			if (isPlayerJumping(player)) {
				// 将竖直速度设为0.15
				Vec3 motion = player.getDeltaMovement();
				player.setDeltaMovement(motion.x, 0.15, motion.z);
			}
		}

	}
	public static void remove(Entity entity) {

	}
	private static boolean isPlayerJumping(Player player) {
		try {
			// The private jumping flag of LivingEntity is read by reflection on every call; if the
			// field can't be found or read, the trace is printed and no lift is applied.
			Field jumpingField = LivingEntity.class.getDeclaredField("jumping");
			jumpingField.setAccessible(true);
			return jumpingField.getBoolean(player);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
			return false;
		}
	}
}
