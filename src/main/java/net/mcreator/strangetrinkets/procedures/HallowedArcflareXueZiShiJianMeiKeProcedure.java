/*
 * Adds or removes a transient +1 step-height modifier on a player and, while that modifier is
 * present, cancels fall damage to that player. The modifier itself acts as the flag, so fall
 * immunity begins with execute and ends as soon as remove takes the modifier off.
 */
package net.mcreator.strangetrinkets.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "strange_trinkets")
public class HallowedArcflareXueZiShiJianMeiKeProcedure {
	private static final ResourceLocation STEP_ID =
			ResourceLocation.fromNamespaceAndPath("strange_trinkets", "hallowed_arcflare_step");

	public static void execute(Entity entity) {
		if (entity instanceof Player player) {
			// 台阶高度加成（额外1格）
			if (player.getAttribute(Attributes.STEP_HEIGHT).getModifier(STEP_ID) == null) {
				// ADD_VALUE adds 1 block to the value, e.g. a 0.6 step height becomes 1.6; the
				// guard keeps repeated calls from adding it twice.
				player.getAttribute(Attributes.STEP_HEIGHT).addTransientModifier(
						new AttributeModifier(STEP_ID, 1.0D,
								AttributeModifier.Operation.ADD_VALUE)
				);
			}
		}

	}
	public static void remove(Entity entity) {
		if (entity instanceof Player player) {
			// 移除台阶高度加成
			player.getAttribute(Attributes.STEP_HEIGHT).removeModifier(STEP_ID);

		}

	}

	@SubscribeEvent
	public static void onLivingIncomingDamage(LivingIncomingDamageEvent event) {
		Entity target = event.getEntity();
		if (!(target instanceof Player player)) return;

		// 仅处理摔落伤害
		DamageSource source = event.getSource();
		// Only sources whose message id is "fall" are considered; all other damage passes
		// untouched.
		if (!"fall".equals(source.getMsgId())) return;

		// 检查台阶高度加成是否存在
		var stepAttr = player.getAttribute(Attributes.STEP_HEIGHT);
		if (stepAttr.getModifier(STEP_ID) != null) {
			event.setCanceled(true); // 取消摔落伤害
		}
	}
}
