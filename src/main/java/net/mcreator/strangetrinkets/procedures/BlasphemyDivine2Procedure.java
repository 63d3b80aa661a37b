/*
 * Reduces or cancels incoming damage for server-side players who have a specific curio equipped.
 * The amount passes through three stages in a fixed order: a cut based on multiples of maximum
 * health, an adaptation to repeated hits of one damage type, and a stacking reduction for hits
 * that come close together. Any stage that returns zero cancels the event and skips the stages
 * after it, so their counters are left unchanged. Otherwise the reduced amount is written back to
 * the event. The last two stages keep their counters in the player's persistent NBT, so these
 * carry over from hit to hit.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * 神明的冒渎（效果二）
 *
 * 三层网状防御机制：
 * 1. 高伤免疫：超过两倍最大生命值扣60%，超过四倍扣80%，超过六倍免疫
 * 2. 受伤适应：对相同类型伤害逐次适应（每次减伤20%），满10次后免疫该类型伤害
 * 3. 动态减伤：15tick内连续受伤叠加层数，每层伤害减半，满10层后免疫所有伤害
 */
@EventBusSubscriber(modid = "strange_trinkets")
public class BlasphemyDivine2Procedure {

    // 数据标记键
    private static final String LAST_DAMAGE_TIME = "blasphemy_divine_last_damage_time";
    /**
     * The counters stored under these keys read as zero or an empty string until first written, so
     * a fresh player starts with no adaptation and no stacks.
     */
    private static final String DYNAMIC_COUNT = "blasphemy_divine_dynamic_count";
    private static final String ADAPT_TYPE = "blasphemy_divine_adapt_type";
    private static final String ADAPT_COUNT = "blasphemy_divine_adapt_count";

    @SubscribeEvent
    public static void onLivingDamage(LivingIncomingDamageEvent event) {
        Entity target = event.getEntity();
        if (!(target instanceof Player player))
            return;

        // 仅在服务端处理
        if (player.level().isClientSide)
            return;

        if (!isWearingBlasphemyDivine(player))
            return;

        CompoundTag data = player.getPersistentData();
        // Game time is counted in ticks; it drives the 15-tick window of the third stage.
        long currentTime = player.level().getGameTime();
        float originalDamage = event.getAmount();
        float finalDamage = originalDamage;

        // ===== 第一层：高伤免疫检查 =====
        finalDamage = applyHighDamageImmunity(player, finalDamage);
        // A zero here means the damage was more than six times maximum health, so the hit is
        // cancelled without touching either counter.
        if (finalDamage <= 0) {
            event.setCanceled(true);
            return;
        }

        // ===== 第二层：受伤适应检查 =====
        DamageSource source = event.getSource();
        String damageType = getDamageTypeId(source);
        finalDamage = applyAdaptation(player, data, finalDamage, damageType, currentTime);
        if (finalDamage <= 0) {
            event.setCanceled(true);
            return;
        }

        // ===== 第三层：动态减伤 =====
        finalDamage = applyDynamicReduction(player, data, finalDamage, currentTime);
        if (finalDamage <= 0) {
            event.setCanceled(true);
            return;
        }

        // 应用最终伤害
        event.setAmount(finalDamage);
    }

    /**
     * 第一层：高伤免疫检测
     * - 不超过两倍最大生命值: 正常伤害
     * - 超过两倍最大生命值: 扣除60%
     * - 超过四倍最大生命值: 扣除80%
     * - 超过六倍最大生命值: 免疫
     */
    private static float applyHighDamageImmunity(Player player, float damage) {
        float maxHealth = player.getMaxHealth();
        float maxNormalDamage = maxHealth * 2;        // 两倍最大生命值
        float fourTimes = maxHealth * 4;              // 四倍最大生命值
        float sixTimes = maxHealth * 6;               // 六倍最大生命值

        // With 20 max health, 50 damage becomes 20 (40%), 90 becomes 18 (20%), and 130 is
        // cancelled; the thresholds are strict, so exactly 40 passes unchanged.
        if (damage > sixTimes) {
            // 免疫
            return 0;
        } else if (damage > fourTimes) {
            // 20% 伤害（即扣除80%）
            return damage * 0.2f;
        } else if (damage > maxNormalDamage) {
            // 40% 伤害（即扣除60%）
            return damage * 0.4f;
        }
        // 普通伤害：正常
        return damage;
    }

    /**
     * 第二层：受伤适应
     * - 对相同伤害类型逐次适应，每次减伤20%
     * - 满10层后完全免疫该类型伤害
     * - 受到其他类型伤害时重新计数
     */
    private static float applyAdaptation(Player player, CompoundTag data, float damage, String damageType, long currentTime) {
        String lastType = data.getString(ADAPT_TYPE);
        int count = data.getInt(ADAPT_COUNT);

        // 如果是新的伤害类型，重置计数
        if (!lastType.equals(damageType)) {
            count = 0;
            data.putString(ADAPT_TYPE, damageType);
        }

        // 满10层免疫
        if (count >= 10) {
            return 0;
        }

        // 应用适应减伤 (每层减20%)
        if (count > 0) {
            // The reduction uses the count before this hit, so the first hit of a run is full and
            // the third is scaled by 0.8 squared, that is 0.64.
            float reduction = (float) Math.pow(0.8, count);
            damage *= reduction;
        }

        // 增加计数
        count++;
        // The count rises even if the third stage later cancels this hit.
        data.putInt(ADAPT_COUNT, count);

        return damage;
    }

    /**
     * 第三层：动态减伤
     * - 距上次受伤不超过15tick时叠加层数，超过则重置
     * - 每层伤害减半
     * - 满10层后免疫所有伤害
     */
    private static float applyDynamicReduction(Player player, CompoundTag data, float damage, long currentTime) {
        long lastTime = data.getLong(LAST_DAMAGE_TIME);
        int count = data.getInt(DYNAMIC_COUNT);

        // 检查是否在15tick以内再次受伤（超过15tick重置计数）
        if (currentTime - lastTime > 15) {
            count = 0;
        }

        // 满10层免疫
        if (count >= 10) {
            return 0;
        }

        // 应用动态减伤（每层减半）
        if (count > 0) {
            // With three stacks, 0.5 cubed scales the hit to one eighth.
            float reduction = (float) Math.pow(0.5, count);
            damage *= reduction;
        }

        // 更新数据
        data.putLong(LAST_DAMAGE_TIME, currentTime);
        count++;
        data.putInt(DYNAMIC_COUNT, count);

        return damage;
    }

    /**
     * Damage sources that share a message id count as one type for adaptation.
     */
    private static String getDamageTypeId(DamageSource source) {
        // 使用 msgId 作为伤害类型标识
        return source.getMsgId();
    }

    private static boolean isWearingBlasphemyDivine(Player player) {
        // Checks each equipped curio slot; if the player has no curios inventory, the result is
        // false.
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> {
                    var curios = inv.getEquippedCurios();
                    for (int i = 0; i < curios.getSlots(); i++) {
                        ItemStack stack = curios.getStackInSlot(i);
                        if (stack.getItem() == StrangeTrinketsModItems.BLASPHEMY_DIVINE.get()) {
                            return true;
                        }
                    }
                    return false;
                })
                .orElse(false);
    }
}
