/*
 * Scales a server-side player's movement speed by the debuff count that the helmet procedure's
 * countDebuffs returns. execute always drops the modifier stored under one fixed id, then adds a
 * fresh one sized to the current count. remove only drops it. Because both methods use the same
 * id, repeated execute calls replace the bonus rather than stack it.
 */
package net.mcreator.strangetrinkets.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class CorruptedNetheriteXueZiShiJianMeiKeProcedure {
    /**
     * Both methods find the modifier by this id, so it must stay the same in execute and remove.
     */
    private static final ResourceLocation SPEED_ID =
            ResourceLocation.parse("strange_trinkets:corrupted_speed");
    public static void execute(Entity entity) {
        if(entity instanceof Player player && !player.level().isClientSide()) {
            // With 3 debuffs the amount is 0.24. ADD_MULTIPLIED_TOTAL then multiplies the final
            // speed by 1.24. With 0 debuffs nothing is re-added after the removal, so speed
            // returns to normal.
            int debuffCount = CorruptedNetheriteTouKuiShiJianMeiKeProcedure.countDebuffs(player);
            // 移除上次Modifier
            player.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_ID);
            // 仅在debuffCount > 0时添加Modifier（为0时不添加）
            if(debuffCount > 0) {
                // 倍率加成（每层增加8%效果）
                // 8%加速度：debuffCount=1时，效果=基础 + (基础*0.08) = 基础*1.08
                player.getAttribute(Attributes.MOVEMENT_SPEED).addTransientModifier(
                        new AttributeModifier(
                                SPEED_ID,
                                0.08 * debuffCount,// 每层0.08 → 效果=基础 * (1 + 0.08*N)
                                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
                        )
                );
            }
        }
    }
    /**
     * Nothing happens if no modifier with this id is present.
     */
    public static void remove(Entity entity) {
        if (entity instanceof Player player && !player.level().isClientSide()) {
            // 直接移除属性修饰符，撤销所有加成
            player.getAttribute(Attributes.MOVEMENT_SPEED).removeModifier(SPEED_ID);
        }
    }
}
