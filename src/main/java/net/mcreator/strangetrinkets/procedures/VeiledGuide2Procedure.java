/*
 * Gives a player who wears the Veiled Guide in a Curios slot protection in the Deep Dark and
 * against the Warden, all on the server. On each tick while it is worn, Darkness and Slowness are
 * swapped for Night Vision and Speed. Inside the Overworld Deep Dark biome, the player also heals
 * once a second and gains a transient attack damage modifier, which is removed on any tick spent
 * outside the biome or without the trinket. On incoming damage, Warden hits on a wearer are cut to
 * a fifth, and a wearer's hits on a Warden are doubled.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber(modid = "strange_trinkets")
public class VeiledGuide2Procedure {
    /**
     * Fixed id shared by the add and remove calls below; the boost can only be found and removed
     * by this id.
     */
    private static final ResourceLocation DEEP_DARK_DAMAGE_MODIFIER =
            ResourceLocation.fromNamespaceAndPath("strange_trinkets", "veiled_guide_deep_dark_damage");

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Skip if client-side
        if (player.level().isClientSide()) return;

        // Check if Veiled Guide is equipped
        boolean hasGuide = isWearingVeiledGuide(player);
        // Worked out on every tick, even when the guide is not worn, by looking up the biome at
        // the block the player stands in.
        boolean isDeepDark = isInDeepDark(player.level(), player.blockPosition());

        if (hasGuide) {
            // Convert negative effects to positive (always)
            convertNegativeEffects(player);

            // Apply deep dark specific effects if in deep dark
            if (isDeepDark) {
                // Gradual health regeneration in deep dark
                if (player.level().getGameTime() % 20 == 0) { // Every second
                    // Level game time advances 20 per second, so this runs once a second and
                    // restores 1 health point (half a heart); a player at full health is skipped.
                    if (player.getHealth() < player.getMaxHealth()) {
                        player.heal(1.0f);
                    }
                }

                // Increase melee damage in deep dark
                AttributeModifier modifier = new AttributeModifier(
                        DEEP_DARK_DAMAGE_MODIFIER, 0.5, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);

                // 0.5 with ADD_MULTIPLIED_TOTAL multiplies final attack damage by 1.5, so 6
                // becomes 9; the id check stops the attribute from rejecting a second copy on each
                // tick.
                if (!player.getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(modifier.id())) {
                    player.getAttribute(Attributes.ATTACK_DAMAGE).addTransientModifier(modifier);
                }
            } else {
                // Remove damage boost if not in deep dark
                player.getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(DEEP_DARK_DAMAGE_MODIFIER);
            }
        } else {
            // Remove damage boost if trinket not equipped
            player.getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(DEEP_DARK_DAMAGE_MODIFIER);
        }
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingIncomingDamageEvent event) {
        Entity target = event.getEntity();
        // For projectiles and other indirect hits this is the entity that caused the damage; for
        // environmental damage it can be null, which the checks below allow for.
        Entity attacker = event.getSource().getEntity();

        // Reduce damage taken from Warden
        if (target instanceof Player player && isWearingVeiledGuide(player)) {
            // Matched against the vanilla registry key, so only the minecraft:warden type counts.
            ResourceKey<EntityType<?>> wardenKey = ResourceKey.create(
                    Registries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("minecraft", "warden")
            );

            if (attacker != null && attacker.getType().builtInRegistryHolder().is(wardenKey)) {
                // Calculate new damage (reduced to 20%)
                float originalDamage = event.getAmount();
                // Scales the incoming amount, so 30 becomes 6. The two checks in this method run
                // on the same event, and each applies independently.
                event.setAmount(originalDamage * 0.2f);
            }
        }

        // Increase damage dealt to Warden
        if (attacker instanceof Player player && isWearingVeiledGuide(player)) {
            ResourceKey<EntityType<?>> wardenKey = ResourceKey.create(
                    Registries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("minecraft", "warden")
            );

            if (target.getType().builtInRegistryHolder().is(wardenKey)) {
                // Calculate new damage (double)
                float originalDamage = event.getAmount();
                // Doubles a wearer's hit on a Warden, so 10 becomes 20; hits on any other target
                // are left unchanged.
                event.setAmount(originalDamage * 2.0f);
            }
        }
    }

    /**
     * Each swap keeps the duration and amplifier, so Slowness with amplifier 1 for 80 ticks
     * becomes Speed with amplifier 1 for 80 ticks, shown with particles and icon and not ambient.
     * The swap happens wherever the wearer is, not only in the Deep Dark.
     */
    private static void convertNegativeEffects(LivingEntity entity) {
        // Convert Darkness to Night Vision
        MobEffectInstance darkness = entity.getEffect(MobEffects.DARKNESS);
        // Darkness is removed before Night Vision is added, so the entity does not hold both
        // effects after this call.
        if (darkness != null) {
            int duration = darkness.getDuration();
            int amplifier = darkness.getAmplifier();

            // Remove Darkness
            entity.removeEffect(MobEffects.DARKNESS);

            // Add Night Vision with same amplifier and duration
            entity.addEffect(new MobEffectInstance(
                    MobEffects.NIGHT_VISION, duration, amplifier, false, true, true
            ));
        }

        // Convert Slowness to Speed
        MobEffectInstance slowness = entity.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
        if (slowness != null) {
            int duration = slowness.getDuration();
            int amplifier = slowness.getAmplifier();

            // Remove Slowness
            entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);

            // Add Speed with same amplifier and duration
            entity.addEffect(new MobEffectInstance(
                    MobEffects.MOVEMENT_SPEED, duration, amplifier, false, true, true
            ));
        }
    }

    /**
     * Returns true only in the Overworld and only when the biome at pos is minecraft:deep_dark;
     * other dimensions are rejected before the biome lookup.
     */
    private static boolean isInDeepDark(Level level, BlockPos pos) {
        // Check if in Overworld
        if (level.dimension() != Level.OVERWORLD) return false;

        // Check if in Deep Dark biome
        return level.getBiome(pos)
                .is(ResourceKey.create(
                        Registries.BIOME,
                        ResourceLocation.fromNamespaceAndPath("minecraft", "deep_dark")
                ));
    }

    /**
     * Scans the equipped curio slots and stops at the first Veiled Guide; with no Curios inventory
     * the result is false.
     */
    private static boolean isWearingVeiledGuide(Player player) {
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> {
                    IItemHandlerModifiable curios = inv.getEquippedCurios();
                    for (int i = 0; i < curios.getSlots(); i++) {
                        ItemStack stack = curios.getStackInSlot(i);
                        if (stack.getItem() == StrangeTrinketsModItems.VEILED_GUIDE.get()) {
                            return true;
                        }
                    }
                    return false;
                })
                .orElse(false);
    }
}
