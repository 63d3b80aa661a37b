/*
 * Gives the player +2 armor and +1 armor toughness per active non-beneficial effect, using the
 * shared counter. The bonus is applied as two flat transient modifiers that are rebuilt on each
 * call and removed on request, on the server only.
 */
package net.mcreator.strangetrinkets.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class CorruptedNetheriteXiongJiaShiJianMeiKeProcedure {
    private static final ResourceLocation ARMOR_ID = ResourceLocation.parse("strange_trinkets:corrupted_armor");
    private static final ResourceLocation TOUGHNESS_ID = ResourceLocation.parse("strange_trinkets:corrupted_toughness");

    /**
     * Counts effects with the shared helper, so the same effects drive this bonus, the luck bonus
     * and the periodic healing.
     */
    public static void execute(Entity entity) {
        if (entity instanceof Player player) {
            if (player.level().isClientSide()) return;
            
            int debuffCount = CorruptedNetheriteTouKuiShiJianMeiKeProcedure.countDebuffs(player);
            updateAttributes(player, debuffCount);
        }
    }

    public static void remove(Entity entity) {
        if (entity instanceof Player player) {
            if (player.level().isClientSide()) return;
            // 移除护甲
            player.getAttribute(Attributes.ARMOR).removeModifier(ARMOR_ID);
            // 移除护甲强度
            player.getAttribute(Attributes.ARMOR_TOUGHNESS).removeModifier(TOUGHNESS_ID);
        }
    }

    /**
     * Both modifiers are removed before re-adding, so their ids never collide and the values
     * follow the current count.
     */
    private static void updateAttributes(Player player, int debuffCount) {
        // 先移除旧修饰符
        player.getAttribute(Attributes.ARMOR).removeModifier(ARMOR_ID);
        player.getAttribute(Attributes.ARMOR_TOUGHNESS).removeModifier(TOUGHNESS_ID);

        // With zero debuffs no modifiers remain; e.g. 3 debuffs give +6 armor and +3 toughness.
        if (debuffCount > 0) {
            // 应用新的护甲修饰符（加法类型）
            player.getAttribute(Attributes.ARMOR).addTransientModifier(
                new AttributeModifier(ARMOR_ID, 2 * debuffCount, AttributeModifier.Operation.ADD_VALUE)
            );
            // 应用新的护甲强度修饰符
            player.getAttribute(Attributes.ARMOR_TOUGHNESS).addTransientModifier(
                new AttributeModifier(TOUGHNESS_ID, debuffCount, AttributeModifier.Operation.ADD_VALUE)
            );
        }
    }
}
