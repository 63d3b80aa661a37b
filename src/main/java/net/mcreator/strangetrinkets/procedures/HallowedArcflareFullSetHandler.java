/*
 * Gives an entity wearing all four hallowed arcflare armour pieces two protections: any incoming
 * hit below 30% of its max health is cancelled, and death is cancelled at most once per 200 game
 * ticks, leaving it at 1 health. The game tick of the last rescue is kept in the entity's
 * persistent data, and both handlers rely on isWearingFullSet.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class HallowedArcflareFullSetHandler {
    private static final int COOLDOWN_TICKS = 200;
    private static final String DATA_KEY_LAST_SAVE = "hallowed_arcflare_last_save";
    private static final float IMMUNITY_THRESHOLD = 0.3f;

    @SubscribeEvent
    public static void onLivingIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity == null) return;

        boolean isFullSet = isWearingFullSet(entity);
        if (!isFullSet) return;

        float damage = event.getAmount();

        // 30%免伤逻辑：伤害低于最大血量30%时免疫
        float maxHealth = entity.getMaxHealth();
        // At 20 max health the cutoff is 6: a 5.9 hit is cancelled, while a 6 hit goes through.
        if (damage < maxHealth * IMMUNITY_THRESHOLD) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity == null) return;
        if (entity.level().isClientSide) return;

        boolean isFullSet = isWearingFullSet(entity);
        if (!isFullSet) return;

        // 冷却检测
        CompoundTag data = entity.getPersistentData();
        long currentTick = entity.level().getGameTime();
        long lastSaveTick = data.getLong(DATA_KEY_LAST_SAVE);

        // With no saved value the last rescue reads as 0, so the first rescue works once world
        // game time reaches 200; after a rescue at tick 5000 the next is possible from tick 5200.
        if (currentTick - lastSaveTick >= COOLDOWN_TICKS) {
            event.setCanceled(true);
            entity.setHealth(1.0f);
            data.putLong(DATA_KEY_LAST_SAVE, currentTick);
        }
    }

    // 检查是否穿戴完整套装
    private static boolean isWearingFullSet(LivingEntity entity) {
        // Only item types are compared, so any stack of the right item in each armour slot counts.
        return entity.getItemBySlot(EquipmentSlot.HEAD).getItem() == StrangeTrinketsModItems.HALLOWED_ARCFLARE_HELMET.get()
                && entity.getItemBySlot(EquipmentSlot.CHEST).getItem() == StrangeTrinketsModItems.HALLOWED_ARCFLARE_CHESTPLATE.get()
                && entity.getItemBySlot(EquipmentSlot.LEGS).getItem() == StrangeTrinketsModItems.HALLOWED_ARCFLARE_LEGGINGS.get()
                && entity.getItemBySlot(EquipmentSlot.FEET).getItem() == StrangeTrinketsModItems.HALLOWED_ARCFLARE_BOOTS.get();
    }
}
