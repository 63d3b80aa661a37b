/*
 * Implements a cursed curio that boosts armor, attack damage, interaction reach and max health
 * while worn, in exchange for several drawbacks. Each player tick looks for the core in the Curios
 * inventory. If found, it applies the attribute modifiers, scales natural health gains by a
 * configured factor, and drains health on a 40-tick cycle while the player is in water. If not
 * found, or if the player is dead, it strips the modifiers and the persistent counters.
 * Separately, incoming damage to a wearer is doubled and a random configured potion effect is
 * applied. The core is also forced to stay with the player on death. The tick handler and the
 * damage handler share the item check but no state; the tick state lives in two keys of the
 * player's persistent data.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.strangetrinkets.StrangeTrinketsMod;
import net.mcreator.strangetrinkets.configuration.StrangeTrinketsConfigurationConfiguration;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;

import top.theillusivec4.curios.api.event.DropRulesEvent;
import top.theillusivec4.curios.api.type.capability.ICurio;

@EventBusSubscriber(modid = "strange_trinkets")
public class BlasphemyCore1DangShiPinBeiZhuangBeiDeMeiKeShiProcedure {
    
    /**
     * Fixed modifier ids let the same modifier be detected on later ticks and removed by id alone.
     */
    private static final ResourceLocation ARMOR_MODIFIER = ResourceLocation.fromNamespaceAndPath("strange_trinkets", "armor");
    private static final ResourceLocation DAMAGE_MODIFIER = ResourceLocation.fromNamespaceAndPath("strange_trinkets", "damage");
    private static final ResourceLocation REACH_MODIFIER = ResourceLocation.fromNamespaceAndPath("strange_trinkets", "reach");
    private static final ResourceLocation MAX_HEALTH_MODIFIER = ResourceLocation.fromNamespaceAndPath("strange_trinkets", "max_health");
    
    /**
     * 玩家死亡时
     */
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Clearing on death drops both the modifiers and the stored health and water counters, so
        // the heal scaling restarts cleanly after respawn.
        if (event.getEntity() instanceof Player player) {
            clearAllCurseEffects(player);
            return;
        }
    }
    
    /**
     * 玩家每 tick 检查并应用效果
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Runs on both logical sides, since execute has no side check.
        execute(event, event.getEntity().level(), event.getEntity());
    }
    
    /**
     * Entry point for callers that have no event; it delegates with a null event.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }
    
    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
            
        if (entity instanceof Player player) {
            // A dying player, with health at or below 0 but not yet removed, is also treated as
            // unequipped, so no modifiers or heal scaling are applied during death.
            if (!player.isAlive() || player.getHealth() <= 0) {
                clearAllCurseEffects(player);
                return;
            }
            
            // A null inventory returns early without clearing anything, so existing modifiers stay
            // in place until the inventory is readable again.
            IItemHandler inventory = StrangeTrinketsMod.CuriosApiHelper.getCuriosInventory(player);
            if (inventory == null)
                return;
                
            boolean hasCore = false;
            for (int i = 0; i < inventory.getSlots(); i++) {
                ItemStack stack = inventory.getStackInSlot(i);
                if (stack.getItem() == StrangeTrinketsModItems.BLASPHEMY_CORE.get()) {
                    hasCore = true;
                    break;
                }
            }
            
            CompoundTag data = player.getPersistentData();
            
            // The modifiers are applied before the health comparison, so the max health cap used
            // below already includes the max health modifier.
            if (hasCore) {
                applyCurseEffects(player);
                
                float currentHealth = player.getHealth();
                float lastHealth = data.getFloat("blasphemy_core_last_health");
                
                // The last-health key reads as 0 when it is missing, so on the first tick after
                // equipping, or after a clear, lastHealth > 0 fails and no scaling happens.
                if (currentHealth > 0 && player.isAlive() && currentHealth > lastHealth && lastHealth > 0) {
                    float healthGained = currentHealth - lastHealth;
                    float reduction = (float) ((double) StrangeTrinketsConfigurationConfiguration.HEALING.get());
                    // Only the gain is scaled; e.g. last 10, now 14, HEALING 0.5 gives 10 + 4 ×
                    // 1.5 = 16, and HEALING -0.5 gives 12, capped at max health.
                    float actualHealth = lastHealth + healthGained * (1.0f + reduction);
                    player.setHealth(Math.min(actualHealth, player.getMaxHealth()));
                }
                // Stores the health after any adjustment, so the next tick measures only new
                // gains. Damage taken also lowers this baseline.
                data.putFloat("blasphemy_core_last_health", player.getHealth());
                
                if (player.isInWater() && player.isAlive()) {
                    int tick = data.getInt("blasphemy_core_water_tick");
                    tick++;
                    data.putInt("blasphemy_core_water_tick", tick);
                    
                    // Fires once every 40 consecutive in-water ticks; e.g. max health 20 and a
                    // percent of 0.1 deal 2 damage every 40 ticks. Leaving water resets the
                    // counter.
                    if (tick >= 40) {
                        data.putInt("blasphemy_core_water_tick", 0);
                        float damagePercent = (float) ((double) StrangeTrinketsConfigurationConfiguration.WATER_DAMAGE_PERCENT.get());
                        float damageAmount = player.getMaxHealth() * damagePercent;
                        // Uses the out-of-world damage source for the water drain.
                        player.hurt(player.damageSources().fellOutOfWorld(), damageAmount);
                    }
                } else {
                    data.putInt("blasphemy_core_water_tick", 0);
                }
            } else {
                clearAllCurseEffects(player);
            }
            return;
        }
    }
    
    /**
     * 移除所有属性修饰符和持久化数据
     */
    private static void clearAllCurseEffects(LivingEntity entity) {
        // Modifiers are removed by id, which is harmless when they were never added.
        removeCurseEffects(entity);
        CompoundTag data = entity.getPersistentData();
        data.remove("blasphemy_core_last_health");
        data.remove("blasphemy_core_water_tick");
    }
    
    /**
     * 应用诅咒效果（属性修饰符）
     */
    private static void applyCurseEffects(LivingEntity entity) {
        if (!entity.isAlive())
            return;
            
        // Armor, damage and max health scale the total value (ADD_MULTIPLIED_TOTAL), while reach
        // adds a flat amount.
        AttributeModifier armorModifier = new AttributeModifier(ARMOR_MODIFIER, StrangeTrinketsConfigurationConfiguration.ARMOR.get(), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        // The hasModifier check keeps each modifier to one copy across ticks. It also means a
        // config change only takes effect after the modifier has been removed and re-added.
        if (!entity.getAttribute(Attributes.ARMOR).hasModifier(armorModifier.id())) {
            entity.getAttribute(Attributes.ARMOR).addTransientModifier(armorModifier);
        }
        
        AttributeModifier damageModifier = new AttributeModifier(DAMAGE_MODIFIER, StrangeTrinketsConfigurationConfiguration.DAMAGE.get(), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        if (!entity.getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(damageModifier.id())) {
            entity.getAttribute(Attributes.ATTACK_DAMAGE).addTransientModifier(damageModifier);
        }
        
        AttributeModifier reachModifier = new AttributeModifier(REACH_MODIFIER, StrangeTrinketsConfigurationConfiguration.REACH.get(), AttributeModifier.Operation.ADD_VALUE);
        if (!entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).hasModifier(reachModifier.id())) {
            entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).addTransientModifier(reachModifier);
        }
        
        AttributeModifier healthModifier = new AttributeModifier(MAX_HEALTH_MODIFIER, StrangeTrinketsConfigurationConfiguration.MAX_HEALTH.get(), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        if (!entity.getAttribute(Attributes.MAX_HEALTH).hasModifier(healthModifier.id())) {
            entity.getAttribute(Attributes.MAX_HEALTH).addTransientModifier(healthModifier);
        }
    }
    
    /**
     * 移除所有属性修饰符
     */
    private static void removeCurseEffects(LivingEntity entity) {
        // Transient modifiers are not saved with the player, so this runs on every tick without
        // the core in addition to death.
        entity.getAttribute(Attributes.ARMOR).removeModifier(ARMOR_MODIFIER);
        entity.getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(DAMAGE_MODIFIER);
        entity.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).removeModifier(REACH_MODIFIER);
        entity.getAttribute(Attributes.MAX_HEALTH).removeModifier(MAX_HEALTH_MODIFIER);
    }
    
    /**
     * 玩家受到伤害时
     * 1. 双倍伤害
     * 2. 随机施加药水效果
     */
    @SubscribeEvent
    public static void onLivingDamage(LivingIncomingDamageEvent event) {
        Entity entity = event.getEntity();
        if (!(entity instanceof Player player))
            return;
            
        if (!player.isAlive())
            return;
            
        IItemHandler inventory = StrangeTrinketsMod.CuriosApiHelper.getCuriosInventory(player);
        if (inventory == null)
            return;
            
        boolean hasCore = false;
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack.getItem() == StrangeTrinketsModItems.BLASPHEMY_CORE.get()) {
                hasCore = true;
                break;
            }
        }
        if (!hasCore)
            return;
            
        // 1. 双倍伤害
        float originalDamage = event.getAmount();
        // Scales the damage before armor and other reductions, since this is the incoming-damage
        // stage; e.g. 5 becomes 10.
        event.setAmount(originalDamage * 2.0f);
        
        // 2. 随机施加药水效果
        List<? extends String> effectIds = StrangeTrinketsConfigurationConfiguration.POTION_EFFECTS.get();
        if (!effectIds.isEmpty()) {
            RandomSource random = player.getRandom();
            // Picks one configured id uniformly at random for each damage event.
            String randomEffectId = effectIds.get(random.nextInt(effectIds.size()));
            
            // 解析为 ResourceLocation
            ResourceLocation effectRL = ResourceLocation.parse(randomEffectId);
            // 使用 ResourceKey 获取 Holder
            ResourceKey<MobEffect> effectKey = ResourceKey.create(BuiltInRegistries.MOB_EFFECT.key(), effectRL);
            
            // Ids missing from the registry are skipped silently, so a wrong config entry never
            // applies an effect. A malformed id would already fail at parse.
            if (BuiltInRegistries.MOB_EFFECT.containsKey(effectRL)) {
                Holder<MobEffect> effectHolder = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(effectKey);
                int duration = StrangeTrinketsConfigurationConfiguration.POTION_DURATION.get();
                // Always applies amplifier 0 (level I), with the configured duration in ticks.
                MobEffectInstance effectInstance = new MobEffectInstance(effectHolder, duration, 0, false, true, true);
                player.addEffect(effectInstance);
            }
        }
    }
    
    @SubscribeEvent
    public static void onDropRules(DropRulesEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Registers a rule that keeps any core stack in the curio slots when the player dies.
            event.addOverride(
                stack -> stack != null && stack.getItem() == StrangeTrinketsModItems.BLASPHEMY_CORE.get(), 
                ICurio.DropRule.ALWAYS_KEEP
            );
        }
    }
}
