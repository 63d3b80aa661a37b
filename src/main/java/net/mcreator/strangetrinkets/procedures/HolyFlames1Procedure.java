/*
 * Makes Holy Flames a lasting burn: while it is active the bearer keeps burning, its healing is
 * blocked, removal requests for the effect are refused, and it takes damage on a schedule set by
 * world game time. A player wearing the blasphemy divine curio is the exception, being spared the
 * fire and damage, allowed to heal, and healed on the same schedule instead. Players are handled
 * in onPlayerTick and other living entities in onEntityTickPost, both using the shared helpers
 * below.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber(modid = "strange_trinkets")
public class HolyFlames1Procedure {

    // -------------------------- 拦截外部治愈（药水/点酒）--------------------------
    @SubscribeEvent
    public static void onLivingHeal(LivingHealEvent event) {
        LivingEntity entity = event.getEntity();
        // Heals through heal() pass this event, including those in GuardianHealer1Procedure and
        // HallowedArcflareTouKuiShiJianMeiKeProcedure, so they stop while the effect lasts unless
        // the player wears the curio.
        if (!hasHolyFlames(entity)) return;

        // 玩家需要推拉神恩，其他生物直接免疫
        if (entity instanceof Player player) {
            if (!isWearingBlasphemyDivine(player)) {
                // 玩家没穿推拉神恩，无法外部治愈
                event.setCanceled(true);
            }
        } else {
            // 非玩家生物直接阻止任何外部治愈
            event.setCanceled(true);
        }
    }

    // -------------------------- 阻止药水效果移除 --------------------------
    @SubscribeEvent
    public static void onEffectRemove(MobEffectEvent.Remove event) {
        Holder<MobEffect> effectHolder = event.getEffect();
        // Only removal of Holy Flames is refused; other effects are removed as usual.
        if (effectHolder.is(StrangeTrinketsModMobEffects.HOLY_FLAMES)) {
            event.setCanceled(true);
        }
    }

    // -------------------------- 持有效果玩家逻辑 --------------------------
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;
        if (!hasHolyFlames(player)) return;

        long gameTime = player.level().getGameTime();
        float maxHealth = player.getMaxHealth();
        boolean hasDivine = isWearingBlasphemyDivine(player);

        // 持续着火（如果没有穿推拉神恩）
        if (!hasDivine) {
            // Resetting fire to 200 ticks on every tick keeps the player burning for as long as
            // the effect lasts.
            player.setRemainingFireTicks(200);
        }

        if (hasDivine) {
            // 佩戴推拉神恩：每0.5秒恢复5%最大生命值+20点生命值
            if (gameTime % 10 == 0) {
                float healAmount = maxHealth * 0.05f + 20f;
                player.heal(healAmount);
            }
        } else {
            // 未佩戴：每0.5秒受到5%最大生命值+20点物理伤害
            // 每1秒受到1%最大生命值魔法伤害
            applyHolyFlamesDamage(player, gameTime, maxHealth);
        }
    }

    // -------------------------- 持有效果生物逻辑（非玩家）--------------------------
    @SubscribeEvent
    public static void onEntityTickPost(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();
        if (entity.level().isClientSide) return;

        // 只处理LivingEntity，且不是玩家
        if (!(entity instanceof LivingEntity livingEntity)) return;
        if (!hasHolyFlames(livingEntity)) return;
        if (!(entity instanceof Player)) {
            // 非玩家持清净火：持续着火状态（对应非玩家处理）
            livingEntity.setRemainingFireTicks(200);
        }

        // 玩家已经在PlayerTick中处理，这里只处理非玩家生物
        if (entity instanceof Player) return;

        long gameTime = entity.level().getGameTime();
        float maxHealth = livingEntity.getMaxHealth();
        applyHolyFlamesDamage(livingEntity, gameTime, maxHealth);
    }

    // -------------------------- 持有效果伤害逻辑 --------------------------
    private static void applyHolyFlamesDamage(LivingEntity entity, long gameTime, float maxHealth) {
        // 每0.5秒受到5%最大生命值+20点物理伤害
        if (gameTime % 10 == 0) {
            float damageAmount = maxHealth * 0.05f + 20f;
            entity.hurt(entity.damageSources().generic(), damageAmount);
        }

        // 每1秒受到1%最大生命值魔法伤害
        if (gameTime % 20 == 0) {
            // On ticks that are multiples of 20, both hits land: the generic hit's hurt cooldown is
            // cleared first. Example: at 100 max health the magic hit is 1.
            float damageAmount = maxHealth * 0.01f;
            entity.invulnerableTime = 0;
            entity.hurt(entity.damageSources().magic(), damageAmount);
        }
    }

    // -------------------------- 通用工具函数 --------------------------
    private static boolean hasHolyFlames(LivingEntity entity) {
        // 检查自定义药水效果
        for (MobEffectInstance instance : entity.getActiveEffects()) {
            // Matches a Holy Flames instance at any amplifier among the active effects.
            if (instance.getEffect().is(StrangeTrinketsModMobEffects.HOLY_FLAMES)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWearingBlasphemyDivine(Player player) {
        // Same equipped-curio scan as the guardian healer check; having no curios inventory means
        // not worn.
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> {
                    IItemHandlerModifiable itemHandler = inv.getEquippedCurios();
                    for (int i = 0; i < itemHandler.getSlots(); i++) {
                        ItemStack stack = itemHandler.getStackInSlot(i);
                        if (stack.getItem() == StrangeTrinketsModItems.BLASPHEMY_DIVINE.get()) {
                            return true;
                        }
                    }
                    return false;
                }).orElse(false);
    }
}
