/*
 * Each server-side player tick, checks the equipped Curios slots for the Bronze Sacred Book and,
 * if present, replaces four vanilla effects looked up by id with beneficial ones. Wind Charged
 * becomes Resistance, Weaving becomes Absorption, Oozing becomes Dolphin's Grace and Infested
 * becomes Hero of the Village. Each keeps the original remaining duration and amplifier. Lookups
 * go through the registry by ResourceLocation, so an id absent from the registry is simply
 * skipped.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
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

@EventBusSubscriber(modid = "strange_trinkets")
public class BronzeSacredBook2Procedure {
    
    /**
     * Source effects are held as ids, not holders, and resolved from the registry on each
     * conversion.
     */
    private static final ResourceLocation WIND_CHARGED = ResourceLocation.fromNamespaceAndPath("minecraft", "wind_charged");
    private static final ResourceLocation WEAVING = ResourceLocation.fromNamespaceAndPath("minecraft", "weaving");
    private static final ResourceLocation OOZING = ResourceLocation.fromNamespaceAndPath("minecraft", "oozing");
    private static final ResourceLocation INFESTED = ResourceLocation.fromNamespaceAndPath("minecraft", "infested");
    
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;
        
        boolean hasBook = isWearingBronzeSacredBook(player);
        
        if (hasBook) {
            convertNegativeEffects(player);
        }
    }
    
    /**
     * Each pair is handled on its own, so any subset of the four effects can be converted in the
     * same tick.
     */
    private static void convertNegativeEffects(LivingEntity entity) {
        convertEffect(entity, WIND_CHARGED, MobEffects.DAMAGE_RESISTANCE);
        convertEffect(entity, WEAVING, MobEffects.ABSORPTION);
        convertEffect(entity, OOZING, MobEffects.DOLPHINS_GRACE);
        convertEffect(entity, INFESTED, MobEffects.HERO_OF_THE_VILLAGE);
    }
    
    private static void convertEffect(LivingEntity entity, ResourceLocation negativeEffectId, Holder<MobEffect> positiveEffect) {
        // 获取资源键
        if (BuiltInRegistries.MOB_EFFECT.containsKey(negativeEffectId)) {
            ResourceKey<MobEffect> effectKey = ResourceKey.create(BuiltInRegistries.MOB_EFFECT.key(), negativeEffectId);
            Holder<MobEffect> negativeEffect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(effectKey);
            
            MobEffectInstance negativeInstance = entity.getEffect(negativeEffect);
            if (negativeInstance != null) {
                int duration = negativeInstance.getDuration();
                int amplifier = negativeInstance.getAmplifier();
                entity.addEffect(new MobEffectInstance(positiveEffect, duration, amplifier, false, true, true));
                entity.removeEffect(negativeEffect);
            }
        }
    }
    
    private static boolean isWearingBronzeSacredBook(Player player) {
        // A player without a Curios inventory counts as not wearing the book.
        return CuriosApi.getCuriosInventory(player).map(inv -> {
            IItemHandlerModifiable handler = inv.getEquippedCurios();
            for (int i = 0; i < handler.getSlots(); i++) {
                ItemStack stack = handler.getStackInSlot(i);
                if (stack.getItem() == StrangeTrinketsModItems.BRONZE_SACRED_BOOK.get()) {
                    return true;
                }
            }
            return false;
        }).orElse(false);
    }
}
