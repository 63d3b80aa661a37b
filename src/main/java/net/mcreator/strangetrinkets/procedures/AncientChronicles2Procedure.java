/*
 * Each server-side player tick, checks whether any equipped Curios slot holds the Ancient
 * Chronicles item and, if so, swaps three vanilla harmful effects for beneficial ones. Weakness
 * becomes Strength, Mining Fatigue becomes Haste and Hunger becomes Saturation. Each keeps the
 * original remaining duration and amplifier. The conversion runs every tick while the item is
 * worn, so an effect applied mid-tick is converted on the next tick.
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
public class AncientChronicles2Procedure {
    
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Effects are only rewritten on the logical server; the client copy would be overwritten
        // by server sync anyway.
        if (player.level().isClientSide()) return;
        
        boolean hasChronicles = isWearingAncientChronicles(player);
        
        if (hasChronicles) {
            convertNegativeEffects(player);
        }
    }
    
    /**
     * Reads duration and amplifier before removal, because removeEffect discards the instance;
     * e.g. Weakness II with 600 ticks left becomes Strength II with 600 ticks.
     */
    private static void convertNegativeEffects(LivingEntity entity) {
        // 虚弱 → 力量
        MobEffectInstance weakness = entity.getEffect(MobEffects.WEAKNESS);
        if (weakness != null) {
            int duration = weakness.getDuration();
            int amplifier = weakness.getAmplifier();
            entity.removeEffect(MobEffects.WEAKNESS);
            // The flags give a non-ambient effect with visible particles and an icon.
            entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, duration, amplifier, false, true, true));
        }
        
        // 挖掘疲劳 → 急迫
        MobEffectInstance fatigue = entity.getEffect(MobEffects.DIG_SLOWDOWN);
        if (fatigue != null) {
            int duration = fatigue.getDuration();
            int amplifier = fatigue.getAmplifier();
            entity.removeEffect(MobEffects.DIG_SLOWDOWN);
            entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, duration, amplifier, false, true, true));
        }
        
        // 饥饿 → 饱和
        MobEffectInstance hunger = entity.getEffect(MobEffects.HUNGER);
        if (hunger != null) {
            int duration = hunger.getDuration();
            int amplifier = hunger.getAmplifier();
            entity.removeEffect(MobEffects.HUNGER);
            entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, duration, amplifier, false, true, true));
        }
    }
    
    private static boolean isWearingAncientChronicles(Player player) {
        // An absent Curios inventory maps to false, so players without curios data simply get no
        // conversion.
        return CuriosApi.getCuriosInventory(player).map(inv -> {
            IItemHandlerModifiable handler = inv.getEquippedCurios();
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (stack.getItem() == StrangeTrinketsModItems.ANCIENT_CHRONICLES.get()) {
                    return true;
                }
            }
            return false;
        }).orElse(false);
    }
}
