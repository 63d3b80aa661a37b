/*
 * Grants one point of Luck per active non-beneficial effect, rebuilding a single luck modifier on
 * each call and removing it on request; server side only.
 */
package net.mcreator.strangetrinkets.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class CorruptedNetheriteHuTuiShiJianMeiKeProcedure {
    /**
     * A single id ensures that remove and the next execute replace this modifier rather than
     * stacking a copy.
     */
    private static final ResourceLocation LUCK_ID = ResourceLocation.parse("strange_trinkets:corrupted_luck");

    public static void execute(Entity entity) {
        if (entity instanceof Player player) {
            if (player.level().isClientSide()) return;
            int debuffCount = CorruptedNetheriteTouKuiShiJianMeiKeProcedure.countDebuffs(player);
            // 先移除旧修饰符
            player.getAttribute(Attributes.LUCK).removeModifier(LUCK_ID);
            if (debuffCount > 0) {
                player.getAttribute(Attributes.LUCK).addTransientModifier(new AttributeModifier(LUCK_ID, debuffCount, AttributeModifier.Operation.ADD_VALUE));
            }
        }
    }

    /**
     * 移除幸运增益
     */
    public static void remove(Entity entity) {
        if (entity instanceof Player player) {
            // Client calls are ignored, matching execute, so the modifier is only managed on the
            // server.
            if (player.level().isClientSide()) return;
            // 移除幸运
            player.getAttribute(Attributes.LUCK).removeModifier(LUCK_ID);
        }
    }
}
