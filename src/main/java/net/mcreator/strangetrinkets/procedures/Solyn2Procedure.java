/*
 * Turns configured status effects into other effects for a player wearing Solyn in a Curios slot,
 * checked on every server tick. The rules come from the SOLYN_EFFECT_TRANSLATIONS config. They are
 * parsed into two static lists the first time any wearer is seen, and those lists are then used
 * for all players. On each tick, every rule first adds its target effect copied from the source
 * effect, and then every source effect is removed, so a held effect is replaced within a single
 * tick.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.strangetrinkets.configuration.StrangeTrinketsConfigurationConfiguration;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber(modid = "strange_trinkets")
public class Solyn2Procedure {
    /**
     * Parsed rules in config order, shared by all players and filled only by
     * loadEffectTranslationsFromConfig.
     */
    private static final List<EffectTranslation> EFFECT_TRANSLATIONS = new ArrayList<>();
    /**
     * Source ids of the same rules, stripped from the player after conversion; a source listed
     * twice is simply removed twice.
     */
    private static final List<ResourceLocation> NEGATIVE_EFFECTS_TO_REMOVE = new ArrayList<>();
    /**
     * Set after the first load, so config edits made later are not read while this class stays
     * loaded.
     */
    private static boolean configLoaded = false;

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) return;

        // Quick equipment check first
        if (!isWearingSolyn(player)) {
            // Returning before the load means the config is not read until someone wears Solyn.
            return;
        }

        // One-time config loading
        if (!configLoaded) {
            loadEffectTranslationsFromConfig();
            configLoaded = true;

        }

        // Process effect conversions
        for (EffectTranslation translation : EFFECT_TRANSLATIONS) {
            // This must run before forceRemoveAllNegativeEffects, because the source effect's
            // duration and amplifier are read here and would be gone once it is removed.
            convertEffect(player, translation.originalId, translation.targetId);
        }

        // Force removal of all negative effects using native method
        forceRemoveAllNegativeEffects(player);
    }

    private static void convertEffect(LivingEntity entity, ResourceLocation negativeEffectId, ResourceLocation positiveEffectId) {
        // An id missing from the effect registry makes the rule do nothing, instead of letting
        // getHolderOrThrow throw.
        if (BuiltInRegistries.MOB_EFFECT.containsKey(negativeEffectId) &&
                BuiltInRegistries.MOB_EFFECT.containsKey(positiveEffectId)) {
            ResourceKey<MobEffect> negativeKey = ResourceKey.create(
                    BuiltInRegistries.MOB_EFFECT.key(), negativeEffectId);
            ResourceKey<MobEffect> positiveKey = ResourceKey.create(
                    BuiltInRegistries.MOB_EFFECT.key(), positiveEffectId);

            Holder<MobEffect> negativeEffect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(negativeKey);
            Holder<MobEffect> positiveEffect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(positiveKey);

            MobEffectInstance negativeInstance = entity.getEffect(negativeEffect);
            if (negativeInstance != null) {
                // Copies duration, amplifier, and the ambient, particle and icon flags; for
                // example, Poison with amplifier 1 for 100 ticks gives the target effect at
                // amplifier 1 for 100 ticks. The source effect stays until the removal pass.
                entity.addEffect(new MobEffectInstance(
                        positiveEffect,
                        negativeInstance.getDuration(),
                        negativeInstance.getAmplifier(),
                        negativeInstance.isAmbient(),
                        negativeInstance.isVisible(),
                        negativeInstance.showIcon()
                ));
            }
        }
    }

    private static void forceRemoveAllNegativeEffects(Player player) {
        // Use native Minecraft method to remove effects
        for (ResourceLocation negativeId : NEGATIVE_EFFECTS_TO_REMOVE) {
            // Same registry guard as in convertEffect, so an unknown id is skipped.
            if (BuiltInRegistries.MOB_EFFECT.containsKey(negativeId)) {
                ResourceKey<MobEffect> effectKey = ResourceKey.create(
                        BuiltInRegistries.MOB_EFFECT.key(), negativeId);
                Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(effectKey);
                player.removeEffect(effect);
            }
        }
    }

    private static void loadEffectTranslationsFromConfig() {
        EFFECT_TRANSLATIONS.clear();
        NEGATIVE_EFFECTS_TO_REMOVE.clear();
        // Each entry reads "source -> target", for example "minecraft:poison ->
        // minecraft:regeneration".
        List<? extends String> configList = StrangeTrinketsConfigurationConfiguration.SOLYN_EFFECT_TRANSLATIONS.get();

        for (String entry : configList) {
            String[] parts = entry.split("->");
            // Entries that do not split into exactly two parts are skipped: "a->b->c" gives three
            // parts, and "a->" gives one, because trailing empty parts are dropped.
            if (parts.length != 2) {
                continue;
            }

            String originalId = parts[0].trim();
            String targetId = parts[1].trim();

            // Both ids are parsed before either list changes, so a malformed id in either half
            // drops the whole entry and the two lists stay the same length.
            try {
                ResourceLocation originalRl = ResourceLocation.parse(originalId);
                ResourceLocation targetRl = ResourceLocation.parse(targetId);
                EFFECT_TRANSLATIONS.add(new EffectTranslation(originalRl, targetRl));
                NEGATIVE_EFFECTS_TO_REMOVE.add(originalRl);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Immutable pair of the source and target effect ids for one config rule.
     */
    private static class EffectTranslation {
        public final ResourceLocation originalId;
        public final ResourceLocation targetId;

        public EffectTranslation(ResourceLocation originalId, ResourceLocation targetId) {
            this.originalId = originalId;
            this.targetId = targetId;
        }
    }

    private static boolean isWearingSolyn(Player player) {
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> {
                    IItemHandlerModifiable curios = inv.getEquippedCurios();
                    // Returns true at the first slot holding Solyn; a player with no Curios
                    // inventory counts as not wearing it.
                    for (int i = 0; i < curios.getSlots(); i++) {
                        ItemStack stack = curios.getStackInSlot(i);
                        if (stack.getItem() == StrangeTrinketsModItems.SOLYN.get()) {
                            return true;
                        }
                    }
                    return false;
                })
                .orElse(false);
    }
}
