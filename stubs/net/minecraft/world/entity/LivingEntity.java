// Stand-in for the game (Minecraft 1.21.1): health, damage and its cooldown, healing, death, effects, attributes and armour slots.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import top.theillusivec4.curios.common.CuriosInventory;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float lastHurt;
    private boolean dead;
    protected boolean jumping;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        for (Holder<Attribute> attribute : Attributes.ALL)
            attributes.put(attribute, new AttributeInstance(attribute, baseValue(attribute), this::onAttributeUpdated));
        health = getMaxHealth();
    }

    /**
     * The base value this kind of entity gives an attribute.
     */
    protected double baseValue(Holder<Attribute> attribute) {
        return attribute.value().getDefaultValue();
    }

    private void onAttributeUpdated(AttributeInstance instance) {
        if (instance.getAttribute() == Attributes.MAX_HEALTH && health > getMaxHealth())
            health = getMaxHealth();
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return getAttribute(attribute).getValue();
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    @Override
    public boolean isAlive() {
        return !dead && health > 0;
    }

    public void heal(float amount) {
        LivingHealEvent event = NeoForge.EVENT_BUS.post(new LivingHealEvent(this, amount));
        if (event.isCanceled())
            return;
        if (event.getAmount() > 0 && health > 0)
            setHealth(health + event.getAmount());
    }

    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || dead || isDeadOrDying())
            return false;
        LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled())
            return false;
        // within the first 10 ticks of the 20-tick hurt cooldown only the part above the last hit lands
        float incomingAmount = incoming.getAmount();
        float dealt = incomingAmount;
        if (invulnerableTime > 10) {
            if (incomingAmount <= lastHurt)
                return false;
            dealt = incomingAmount - lastHurt;
        } else
            invulnerableTime = 20;
        lastHurt = incomingAmount;
        // Armour, the resistance effect and absorption reduce nothing here, and no damage type
        // skips the cooldown as in the game.
        float damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, dealt)).getNewDamage();
        if (damage > 0)
            setHealth(health - damage);
        // No totem check comes first here, unlike the game.
        if (isDeadOrDying())
            die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled())
            return;
        dead = true;
        // Drops no loot or experience, unlike the game's death.
        CuriosInventory.dropOnDeath(this, source);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return List.copyOf(activeEffects.values());
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance present = activeEffects.get(instance.getEffect().value());
        // Posts none of NeoForge's applicable or added effect events, unlike the game.
        if (present == null) {
            activeEffects.put(instance.getEffect().value(), instance);
            return true;
        }
        return present.update(instance);
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance present = activeEffects.get(effect.value());
        if (present == null || NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect, present)).isCanceled())
            return false;
        activeEffects.remove(effect.value());
        return true;
    }

    public boolean removeAllEffects() {
        boolean removed = false;
        for (MobEffectInstance instance : getActiveEffects())
            removed |= removeEffect(instance.getEffect());
        return removed;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        ItemStack from = getItemBySlot(slot);
        equipment.put(slot, stack);
        // Posted at once here; the game posts it from its tick by comparing with the previous
        // stack.
        if (from != stack && !(from.isEmpty() && stack.isEmpty()))
            NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, stack));
    }

    public Iterable<ItemStack> getArmorSlots() {
        return List.of(getItemBySlot(EquipmentSlot.FEET), getItemBySlot(EquipmentSlot.LEGS), getItemBySlot(EquipmentSlot.CHEST), getItemBySlot(EquipmentSlot.HEAD));
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    @Override
    public void tick() {
        super.tick();
        if (invulnerableTime > 0)
            invulnerableTime--;
        // Expired effects go without the expired event the game posts.
        for (MobEffectInstance instance : getActiveEffects())
            if (!instance.tick())
                activeEffects.remove(instance.getEffect().value());
        CuriosInventory.tick(this);
    }
}
