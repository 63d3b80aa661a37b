/*
 * Defines a single-stack ring curio whose only effect is four fixed attribute modifiers applied
 * while it is worn. It trades lower armor and max health for higher attack damage and extra luck.
 * Curios asks getAttributeModifiers for the map when the ring sits in a slot and applies the
 * modifiers it returns.
 */
package net.mcreator.strangetrinkets.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GoldCorruptionRingItem extends Item implements ICurioItem {

    public GoldCorruptionRingItem() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        // An ImmutableMultimap allows several modifiers per attribute, though each attribute here
        // gets exactly one.
        ImmutableMultimap.Builder<Holder<Attribute>, AttributeModifier> builder = ImmutableMultimap.builder();

        // -10% armor, -10% max health, +15% attack damage, +2.0 luck
        builder.put(Attributes.ARMOR, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_corruption_ring_armor"), -0.10, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // ADD_MULTIPLIED_BASE scales the value that base and flat additions give, so a player at
        // 20 max health loses 2 and ends at 18.
        builder.put(Attributes.MAX_HEALTH, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_corruption_ring_health"), -0.10, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // With 7 attack damage before scaling, the wearer gains 1.05 and reaches 8.05.
        builder.put(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_corruption_ring_damage"), 0.15, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // ADD_VALUE adds the amount as is, so luck 0 becomes 2.0; it is not scaled by the
        // percentage steps above.
        builder.put(Attributes.LUCK, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_corruption_ring_luck"), 2.0, AttributeModifier.Operation.ADD_VALUE));

        // A new immutable map is built on each call, so callers cannot change the ring's
        // modifiers. The ids are fixed strings and are not derived from the id parameter.
        return builder.build();
    }
}
