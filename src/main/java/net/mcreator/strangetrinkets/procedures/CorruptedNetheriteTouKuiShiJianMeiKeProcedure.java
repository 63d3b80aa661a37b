/*
 * Heals the player periodically based on how many non-beneficial effects are active, and provides
 * the shared effect counter and a full-set check used by related armor procedures.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.item.CorruptedNetheriteItem;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CorruptedNetheriteTouKuiShiJianMeiKeProcedure {
    /**
     * 按负面效果数量定期回复生命
     * @param entity 装备者
     */
    public static void execute(Entity entity) {
        if (entity instanceof Player player) {
            if (player.level().isClientSide()) return;
            
            // 计算负面效果数量
            int debuffCount = countDebuffs(player);
            
            // 处理定期回复逻辑
            if (player.tickCount % 100 == 0) { // 每5秒回复一次 (20tick=1秒)
                if (debuffCount > 0) {
                    // 根据负面效果数量增加回复量
                    player.heal(debuffCount);
                }
            }
        }
    }
    /**
     * Has no body; healing leaves no modifier behind, so there is nothing to undo.
     */
    public static void remove(Entity entity) {
    }
    /**
     * 计算玩家身上的负面效果数量
     */
    public static int countDebuffs(Player player) {
        int count = 0;
        for (MobEffectInstance effect : player.getActiveEffects()) {
            // isBeneficial is true only for the beneficial category, so both neutral and harmful
            // effects are counted.
            if (!effect.getEffect().value().isBeneficial()) {
                count++;
            }
        }
        return count;
    }
    /**
     * True only when all four armor slots hold the matching nested piece types; an empty slot
     * fails the instanceof check.
     */
    public static boolean isWearingFullSet(Player player) {
        ItemStack head = player.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack legs = player.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack feet = player.getItemBySlot(EquipmentSlot.FEET);
        return head.getItem() instanceof CorruptedNetheriteItem.Helmet &&
                chest.getItem() instanceof CorruptedNetheriteItem.Chestplate &&
                legs.getItem() instanceof CorruptedNetheriteItem.Leggings &&
                feet.getItem() instanceof CorruptedNetheriteItem.Boots;
    }
}
