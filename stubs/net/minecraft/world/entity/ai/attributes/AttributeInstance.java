// Stand-in for the game (Minecraft 1.21.1): an entity's attribute, its base and its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Consumer<AttributeInstance> onDirty;
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute, double baseValue, Consumer<AttributeInstance> onDirty) {
        this.attribute = attribute;
        this.baseValue = baseValue;
        this.onDirty = onDirty;
    }

    public Holder<Attribute> getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(double baseValue) {
        // Notifies even when the base is unchanged, where the game skips an equal value.
        this.baseValue = baseValue;
        onDirty.accept(this);
    }

    public AttributeModifier getModifier(ResourceLocation id) {
        return modifiers.get(id);
    }

    public boolean hasModifier(ResourceLocation id) {
        return modifiers.containsKey(id);
    }

    public void addTransientModifier(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        onDirty.accept(this);
    }

    public void removeModifier(ResourceLocation id) {
        if (modifiers.remove(id) != null)
            onDirty.accept(this);
    }

    /**
     * (base + sum of ADD_VALUE), plus that times the sum of ADD_MULTIPLIED_BASE, times each
     * (1 + ADD_MULTIPLIED_TOTAL), clamped to the attribute's range.
     */
    public double getValue() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values())
            if (m.operation() == AttributeModifier.Operation.ADD_VALUE)
                base += m.amount();
        double value = base;
        for (AttributeModifier m : modifiers.values())
            if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
                value += base * m.amount();
        for (AttributeModifier m : modifiers.values())
            if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                value *= 1.0 + m.amount();
        return attribute.value().sanitizeValue(value);
    }
}
