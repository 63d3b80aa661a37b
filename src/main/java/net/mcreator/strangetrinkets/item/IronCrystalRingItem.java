/*
 * Defines an uncommon single-stack ring curio that grants a flat block of extra reach and 5%
 * scaling on attack damage and armor while worn.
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
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class IronCrystalRingItem extends Item implements ICurioItem {

    public IronCrystalRingItem() {
        super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        ImmutableMultimap.Builder<Holder<Attribute>, AttributeModifier> builder = ImmutableMultimap.builder();
        // ADD_VALUE adds 1.0 directly, so an interaction range of 3 becomes 4.
        builder.put(Attributes.ENTITY_INTERACTION_RANGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "iron_crystal_ring_reach"), 1.0, AttributeModifier.Operation.ADD_VALUE));
        // ADD_MULTIPLIED_BASE scales the summed value, so 6 attack damage gains 0.3 and becomes
        // 6.3.
        builder.put(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "iron_crystal_ring_damage"), 0.05, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        builder.put(Attributes.ARMOR, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "iron_crystal_ring_armor"), 0.05, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // The armor scaling follows the same rule as damage, so 10 armor gains 0.5 and becomes
        // 10.5.
        return builder.build();
    }
}
