/*
 * Implements the guardian defender curio with two handlers that share state through two integer
 * keys in the player's persistent data. The damage handler cancels hits of at least 10% of maximum
 * health while charges remain, spending one charge per hit. Spending the last charge starts a
 * 1200-tick cooldown. The tick handler counts that cooldown down and refills the charges to 3 when
 * it ends. Any hit that is not cancelled, including every hit during the cooldown, is reduced by
 * 30%. Both handlers return early when the curio is not worn.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

// 守卫者护卫事件处理器：实现守卫者护卫饰品的核心功能，包含免疫高伤和减伤效果
@EventBusSubscriber(modid = "strange_trinkets")
public class GuardianDefender1Procedure {
    // NBT数据键名常量，用于存储玩家的守卫者护卫状态
    private static final String REMAINING_CHARGES = "guardian_defender_remaining_charges"; // 剩余充能次数
    /**
     * Charges are set to 0 only when the cooldown starts, and refilled only when it ends or is
     * already 0. So a positive cooldown always goes with zero charges.
     */
    private static final String COOLDOWN_TIMER = "guardian_defender_cooldown"; // 冷却计时器
    // 饰品功能配置
    private static final int MAX_CHARGES = 3; // 最大充能次数
    /**
     * 1200 ticks is 60 seconds at 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 1200; // 冷却时间（60秒 * 20 tick/秒）
    /**
     * With 20 maximum health the threshold is 2.0 damage.
     */
    private static final float DAMAGE_THRESHOLD_PERCENT = 0.1F; // 伤害阈值（10%最大生命值）
    /**
     * The damage is multiplied by 0.7, so a 1.9 hit becomes 1.33.
     */
    private static final float DAMAGE_REDUCTION = 0.3F; // 伤害减免比例（30%）


    // 玩家每刻事件处理：更新冷却和充能状态
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;// 仅在服务端处理
        // The early return means the cooldown only counts down while the curio is worn. Taking it
        // off pauses the countdown.
        if (!isWearingGuardianDefender(player)) return;// 检查是否装备饰品
        // 获取玩家NBT数据，初始化状态变量
        CompoundTag data = player.getPersistentData();
        int cooldown = data.getInt(COOLDOWN_TIMER);
        // getInt returns 0 for missing keys. On the first tick with the curio equipped, a new
        // wearer reads 0 charges and 0 cooldown and is filled to 3 by the branch below.
        int remainingCharges = data.getInt(REMAINING_CHARGES);
        // 检测冷却重置：当次数用完且冷却为0时，重置次数为3次[循环触发核心逻辑]
        if (remainingCharges == 0 && cooldown <= 0) {
            // This branch also catches the first-equip case. Once charges are refilled it does
            // nothing on later ticks.
            data.putInt(REMAINING_CHARGES, MAX_CHARGES);// 次数耗尽且冷却结束 → 重置为3次
        }
        // 处理冷却计时（每tick-1）
        if (cooldown > 0) {
            // When the stored cooldown is 1, this writes 0, and the nested check refills the
            // charges on that same tick. The full wait is therefore 1200 ticks.
            data.putInt(COOLDOWN_TIMER, cooldown - 1);
            // 冷却结束后立即重置充能（防止耗尽状态滞留）[循环触发核心逻辑]
            if (cooldown - 1 <= 0) {
                // Refilling here, rather than waiting for the check above on the next tick,
                // removes a one-tick gap in which the player would have no charges.
                data.putInt(REMAINING_CHARGES, MAX_CHARGES);// 冷却结束 → 立即重置为3次
            }
        }
    }


    // 玩家受伤事件处理：核心逻辑实现
    @SubscribeEvent
    public static void onPlayerHurt(LivingIncomingDamageEvent event) {
        // Only players are handled. Other living entities take damage normally.
        Entity target = event.getEntity();
        if (!(target instanceof Player player)) return;// 仅处理玩家
        if (player.level().isClientSide()) return;// 仅在服务端处理
        if (!isWearingGuardianDefender(player)) return;// 检查是否装备饰品
        // 获取玩家NBT数据和伤害信息
        CompoundTag data = player.getPersistentData();
        // The threshold scales with current maximum health, so raising maximum health also raises
        // the damage needed to spend a charge.
        float maxHealth = player.getMaxHealth();// 玩家最大生命值
        // A hit equal to the threshold counts, because the comparison below uses >=.
        float originalDamage = event.getAmount();// 原始伤害值
        // 获取当前状态数据
        int remainingCharges = data.getInt(REMAINING_CHARGES);
        // The cooldown condition in the check below matches the zero-charges state, but both are
        // tested.
        int cooldown = data.getInt(COOLDOWN_TIMER);
        // 核心判定：是否触发免疫高伤（伤害>=10%生命值 + 次数>0 + 无冷却）
        if (originalDamage >= maxHealth * DAMAGE_THRESHOLD_PERCENT
                && remainingCharges > 0
                && cooldown <= 0)
        {
            // 免疫伤害并消耗1次充能
            event.setCanceled(true);
            // 更新剩余充能次数
            data.putInt(REMAINING_CHARGES, remainingCharges - 1);
            // 检测耗尽：当次数减为0时，开始冷却（60秒）
            if (remainingCharges - 1 <= 0) {
                // Spending the third charge turns 1 into 0 and starts the 1200-tick cooldown. A
                // 2.0 hit taken while it runs is reduced to 1.4 instead of being cancelled.
                data.putInt(COOLDOWN_TIMER, COOLDOWN_TICKS);// 次数耗尽 → 启动冷却
            }
        } else {
            // 普通伤害：减少30%伤害（不消耗充能）
            event.setAmount(originalDamage * (1 - DAMAGE_REDUCTION));
        }
    }
    // 检查玩家是否装备了守卫者护卫饰品
    private static boolean isWearingGuardianDefender(Player player) {
        // Returns false when the player has no Curios inventory; otherwise true at the first
        // equipped slot holding the guardian defender.
        return CuriosApi.getCuriosInventory(player).map(inv -> {
            IItemHandlerModifiable curios = inv.getEquippedCurios(); // 获取已装备的饰品槽
            for (int i = 0; i < curios.getSlots(); i++) {
                ItemStack stack = curios.getStackInSlot(i); // 遍历饰品槽
                if (stack.getItem() == StrangeTrinketsModItems.GUARDIAN_DEFENDER.get()) {
                    return true;// 找到守卫者护卫饰品
                }
            }
            return false; // 未找到
        }).orElse(false); // 无饰品栏时默认false
    }
}
