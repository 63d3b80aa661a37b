/*
 * Gives a player wearing the guardian healer curio a periodic self-heal and a low-health ultimate,
 * driven by three tick countdowns kept in the player's persistent data. onPlayerTick runs each
 * server tick. It heals when the heal countdown reaches zero, lowers the other two countdowns, and
 * calls triggerUltimate once health falls below half. triggerUltimate arms invincibility and
 * cooldown and strikes nearby mobs, while onPlayerHurt cancels hits during invincibility and
 * otherwise delays the next heal. The countdowns only move while the curio is worn, since the tick
 * handler returns early otherwise.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.List;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber(modid = "strange_trinkets")
public class GuardianHealer1Procedure {

    /**
     * A missing key reads as 0, so a player wearing the curio for the first time is healed on the
     * first tick and can trigger the ultimate at once if below half health.
     */
    private static final String HEAL_TIMER = "guardian_healer_heal_timer";
    private static final String ULTIMATE_COOLDOWN = "guardian_healer_ultimate_cooldown";
    private static final String INVINCIBLE_TIMER = "guardian_healer_invincible_timer";

    // -------------------------- 持有效果（每20秒恢复10%最大生命值） --------------------------
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide) return;
        if (!isWearingGuardianHealer(player)) return;

        CompoundTag data = player.getPersistentData();
        int healTimer = data.getInt(HEAL_TIMER);

        // 每20秒（400 tick）恢复10%最大生命值
        if (healTimer <= 0) {
            float healAmount = player.getMaxHealth() * 0.1f;
            player.heal(healAmount);
            data.putInt(HEAL_TIMER, 400);
        } else {
            data.putInt(HEAL_TIMER, healTimer - 1);
        }

        // 大招无敌计时器倒计时
        int invincibleTimer = data.getInt(INVINCIBLE_TIMER);
        if (invincibleTimer > 0) {
            data.putInt(INVINCIBLE_TIMER, invincibleTimer - 1);
        }

        // 大招冷却倒计时
        int cooldown = data.getInt(ULTIMATE_COOLDOWN);
        if (cooldown > 0) {
            data.putInt(ULTIMATE_COOLDOWN, cooldown - 1);
        }

        // 检查是否触发大招（血量低于50%且不在冷却中）
        float healthPercent = player.getHealth() / player.getMaxHealth();
        // The check uses the values read before this tick's decrements, so a cooldown of 1 drops
        // to 0 now but blocks triggering until the next tick; invincibility (200) ends well before
        // the cooldown (1200), so the cooldown gates a repeat.
        if (healthPercent < 0.5f && cooldown <= 0 && invincibleTimer <= 0) {
            triggerUltimate(player, data);
        }
    }

    // -------------------------- 受击数据重置 + 大招无敌免伤 --------------------------
    @SubscribeEvent
    public static void onPlayerHurt(LivingIncomingDamageEvent event) {
        Entity target = event.getEntity();
        if (!(target instanceof Player player)) return;
        if (player.level().isClientSide) return;

        CompoundTag data = player.getPersistentData();
        int invincibleTimer = data.getInt(INVINCIBLE_TIMER);

        // 如果大招无敌中，取消所有伤害
        if (invincibleTimer > 0 && isWearingGuardianHealer(player)) {
            event.setCanceled(true);
            return;
        }

        // Any hit that gets this far while the curio is worn restarts the full 400-tick wait, so
        // being hit at least once every 400 ticks keeps the periodic heal from firing.
        if (isWearingGuardianHealer(player)) {
            // 受伤后重置20秒恢复计时器
            data.putInt(HEAL_TIMER, 400);
        }
    }

    // -------------------------- 大招启动函数 --------------------------
    private static void triggerUltimate(Player player, CompoundTag data) {
        Level level = player.level();

        // 1. 播放启动音效
        player.playSound(SoundEvents.TOTEM_USE, 1.0f, 1.0f);

        // 2. 模拟一次主手物品的使用与释放
        player.startUsingItem(InteractionHand.MAIN_HAND);
        player.releaseUsingItem();

        // 3. 获得10秒无敌
        data.putInt(INVINCIBLE_TIMER, 200); // 10秒 = 200 ticks

        // 4. 设置大招冷却（60秒 = 1200 ticks）
        data.putInt(ULTIMATE_COOLDOWN, 1200);

        // 5. 计算伤害× (最大生命值 - 当前生命值)
        float lostHealth = player.getMaxHealth() - player.getHealth();

        // 6. 对周围15格内的怪物造成伤害并施加圣焰火效果
        AABB searchBox = new AABB(player.blockPosition()).inflate(15.0D);
        List<Entity> nearbyEntities = level.getEntities(player, searchBox);

        for (Entity entity : nearbyEntities) {
            // Players are skipped, and of the rest only Mob instances not tamed by this player are
            // hit.
            if (entity instanceof LivingEntity targetLiving && !(entity instanceof Player)) {
                // 跳过自己驯服的宠物，只对 Mob 生效
                if (entity instanceof TamableAnimal tamable && tamable.getOwner() == player) {
                    continue;
                }
                if (!(entity instanceof Mob)) {
                    continue;
                }
                targetLiving.hurt(player.damageSources().magic(), lostHealth);

                // 给予圣焰火效果
                if (StrangeTrinketsModMobEffects.HOLY_FLAMES != null) {
                    // Holy Flames runs 200 ticks at amplifier 0 with particles and icon shown;
                    // HolyFlames1Procedure then keeps the mob burning and blocks its healing.
                    targetLiving.addEffect(new MobEffectInstance(
                            StrangeTrinketsModMobEffects.HOLY_FLAMES,
                            200, 0, false, true, true));
                }
            }
        }
    }

    // -------------------------- 检查是否佩戴 --------------------------
    private static boolean isWearingGuardianHealer(Player player) {
        // Scans every equipped curio slot for the item; a player without a curios inventory counts
        // as not wearing it.
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> {
                    IItemHandlerModifiable itemHandler = inv.getEquippedCurios();
                    for (int i = 0; i < itemHandler.getSlots(); i++) {
                        ItemStack stack = itemHandler.getStackInSlot(i);
                        if (stack.getItem() == StrangeTrinketsModItems.GUARDIAN_HEALER.get()) {
                            return true;
                        }
                    }
                    return false;
                }).orElse(false);
    }
}
