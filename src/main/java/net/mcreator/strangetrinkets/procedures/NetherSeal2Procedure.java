/*
 * Gives a player who wears the Nether Seal in a Curios slot three server-side effects, and each
 * handler checks the equipped slots for itself. On every tick, an active Wither is swapped for a
 * stronger Regeneration, and attack damage is doubled while the player burns. On incoming damage,
 * hits from fire, burning and lava are cancelled. The damage boost is a transient modifier with
 * one fixed id, so it is added at most once and is taken away on any tick where the seal is
 * missing or the player is not burning.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.Optional;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@EventBusSubscriber
public class NetherSeal2Procedure {
    /**
     * Fixed id of the attack damage modifier; adding and removing both find it by this id, so
     * every place that touches it must use the same value.
     */
    private static final ResourceLocation FIRE_DAMAGE_MODIFIER =
            ResourceLocation.fromNamespaceAndPath("strange_trinkets", "nether_seal_fire_damage");

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Skips the client-side player, so every change below happens only on the server copy.
        if (player.level().isClientSide()) return;

        // Check if Nether Seal is equipped
        boolean hasSeal = false;
        Optional<ICuriosItemHandler> curiosOpt = CuriosApi.getCuriosInventory(player);
        if (curiosOpt.isPresent()) {
            ICuriosItemHandler curios = curiosOpt.get();
            // Stops at the first slot holding the seal, so wearing several seals gives the same
            // result as one.
            for (int i = 0; i < curios.getSlots(); i++) {
                ItemStack stack = curios.getEquippedCurios().getStackInSlot(i);
                if (stack.getItem() == StrangeTrinketsModItems.NETHER_SEAL.get()) {
                    hasSeal = true;
                    break;
                }
            }
        }

        if (hasSeal) {
            // Convert Wither to Regeneration
            MobEffectInstance witherEffect = player.getEffect(MobEffects.WITHER);
            // Example: Wither with amplifier 0 for 200 ticks becomes Regeneration with amplifier 1
            // (level II) for 200 ticks, not ambient, with particles and icon shown.
            if (witherEffect != null) {
                int duration = witherEffect.getDuration();
                int amplifier = witherEffect.getAmplifier();

                // Apply Regeneration with same duration but +1 amplifier
                player.addEffect(new MobEffectInstance(
                        MobEffects.REGENERATION,
                        duration,
                        amplifier + 1,
                        false,
                        true,
                        true
                ));

                // Remove Wither effect
                player.removeEffect(MobEffects.WITHER);
            }

            // Apply fire damage boost if on fire
            if (player.isOnFire()) {
                // ADD_MULTIPLIED_TOTAL with 1.0 multiplies the final attack damage by 2, so 5
                // becomes 10.
                AttributeModifier modifier = new AttributeModifier(
                        FIRE_DAMAGE_MODIFIER, 1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);

                // The id is checked first because the attribute refuses a second modifier with the
                // same id; being transient, the modifier is not saved with the player.
                if (!player.getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(modifier.id())) {
                    player.getAttribute(Attributes.ATTACK_DAMAGE).addTransientModifier(modifier);
                }
            } else {
                // Removing an id that is not present has no effect, so this can run on every tick
                // while the player is not burning.
                player.getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(FIRE_DAMAGE_MODIFIER);
            }
        } else {
            // Taking the seal off drops the boost on the next tick, even while the player is still
            // burning.
            player.getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(FIRE_DAMAGE_MODIFIER);
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingIncomingDamageEvent event) {
        Entity entity = event.getEntity();
        DamageSource source = event.getSource();

        // Fire immunity
        if (entity instanceof Player player) {
            boolean hasSeal = false;
            Optional<ICuriosItemHandler> curiosOpt = CuriosApi.getCuriosInventory(player);
            if (curiosOpt.isPresent()) {
                ICuriosItemHandler curios = curiosOpt.get();
                for (int i = 0; i < curios.getSlots(); i++) {
                    ItemStack stack = curios.getEquippedCurios().getStackInSlot(i);
                    if (stack.getItem() == StrangeTrinketsModItems.NETHER_SEAL.get()) {
                        hasSeal = true;
                        break;
                    }
                }
            }

            // Only these three damage types are cancelled; any other type, fire-related or not,
            // passes through unchanged.
            if (hasSeal && (source.is(DamageTypes.IN_FIRE) || source.is(DamageTypes.ON_FIRE) || source.is(DamageTypes.LAVA))) {
                // Cancelling the incoming-damage event stops the hit before it is applied, so no
                // health is lost.
                event.setCanceled(true);
            }
        }
    }
}
