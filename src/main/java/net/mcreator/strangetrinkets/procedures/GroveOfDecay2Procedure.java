/*
 * Every server tick, turns three harmful effects on a player wearing the grove of decay into
 * beneficial ones. Poison becomes invisibility, nausea becomes jump boost and bad luck becomes
 * luck. The remaining duration and amplifier carry over. The check runs in the Post phase of each
 * player tick, so an effect gained during a tick is converted by the end of that same tick. Once
 * the curio is removed, new harmful effects stay. Conversions already made keep running out their
 * time.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber
public class GroveOfDecay2Procedure {
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Effects are only rewritten on the server; the client receives the changes from it.
        if (player.level().isClientSide()) return;
        // The curio scan repeats every tick, so equipping or removing the grove takes effect on
        // the next tick.
        boolean hasGrove = isWearingGroveOfDecay(player);
        if (hasGrove) {
            convertNegativeEffects(player);
        }
    }
    // 将中毒、反胃、霉运分别转换为隐身、跳跃提升、幸运，保留持续时间和等级
    private static void convertNegativeEffects(LivingEntity entity) {
        // The three conversions are independent. A player with poison, nausea and bad luck at once
        // gets all three replacements in one pass.
        MobEffectInstance poison = entity.getEffect(MobEffects.POISON);
        if (poison != null) {
            // Duration and amplifier are read into locals before removal, because the instance is
            // gone from the entity afterwards.
            int duration = poison.getDuration();
            int amplifier = poison.getAmplifier();
            entity.removeEffect(MobEffects.POISON);
            // Poison II with 200 ticks left has amplifier 1, so it becomes invisibility with
            // amplifier 1 for 200 ticks. The flags are ambient false, particles visible and icon
            // shown.
            entity.addEffect(new MobEffectInstance(
                    MobEffects.INVISIBILITY,
                    duration,
                    amplifier,
                    false,
                    true,
                    true
            ));
        }
        // Nausea is CONFUSION in the effect registry. The same read, remove and add order applies
        // here.
        MobEffectInstance nausea = entity.getEffect(MobEffects.CONFUSION);
        if (nausea != null) {
            int duration = nausea.getDuration();
            int amplifier = nausea.getAmplifier();
            entity.removeEffect(MobEffects.CONFUSION);
            entity.addEffect(new MobEffectInstance(
                    MobEffects.JUMP,
                    duration,
                    amplifier,
                    false,
                    true,
                    true
            ));
        }
        // Bad luck is UNLUCK and turns into LUCK with the same level and time left.
        MobEffectInstance unluck = entity.getEffect(MobEffects.UNLUCK);
        if (unluck != null) {
            int duration = unluck.getDuration();
            int amplifier = unluck.getAmplifier();
            entity.removeEffect(MobEffects.UNLUCK);
            entity.addEffect(new MobEffectInstance(
                    MobEffects.LUCK,
                    duration,
                    amplifier,
                    false,
                    true,
                    true
            ));
        }
    }
    /**
     * Returns false when the player has no Curios inventory; otherwise true at the first equipped
     * slot holding the grove.
     */
    private static boolean isWearingGroveOfDecay(Player player) {
        return CuriosApi.getCuriosInventory(player).map(inv -> {
            IItemHandlerModifiable curios = inv.getEquippedCurios();
            for (int i = 0; i < curios.getSlots(); i++) {
                ItemStack stack = curios.getStackInSlot(i);
                if (stack.getItem() == StrangeTrinketsModItems.GROVE_OF_DECAY.get()) {
                    return true;
                }
            }
            return false;
        }).orElse(false);
    }
}
