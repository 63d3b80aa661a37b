/*
 * Defines an uncommon single-stack ring curio that grants four small bonuses while worn: flat luck
 * and reach, plus 3% scaling on attack damage and armor. It also reports itself as piglin
 * currency, so piglins accept it for bartering as they do gold.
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

public class GoldCrystalRingItem extends Item implements ICurioItem {

    public GoldCrystalRingItem() {
        super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
    }

    @Override
    public boolean isPiglinCurrency(ItemStack stack) {
        // Returns true for every stack, whatever its count or components.
        return true;
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        // A fresh map is built per call, and each modifier carries its own fixed id in the
        // strangetrinkets namespace.
        ImmutableMultimap.Builder<Holder<Attribute>, AttributeModifier> builder = ImmutableMultimap.builder();
        // The integer literal widens to the double amount, and ADD_VALUE adds it directly, so luck
        // 0 becomes 1.
        builder.put(Attributes.LUCK, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_crystal_ring_luck"), 1, AttributeModifier.Operation.ADD_VALUE));
        // ADD_MULTIPLIED_BASE scales the summed value, so 5 attack damage gains 0.15 and becomes
        // 5.15.
        builder.put(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_crystal_ring_damage"), 0.03, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // With 10 armor this adds 0.3 armor; armor from worn pieces is added before the scaling,
        // so it is scaled too.
        builder.put(Attributes.ARMOR, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_crystal_ring_armor"), 0.03, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // Reach bonus: +0.5 blocks
        builder.put(Attributes.ENTITY_INTERACTION_RANGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "gold_crystal_ring_reach"), 0.5, AttributeModifier.Operation.ADD_VALUE));
        // The reach bonus is flat, so an interaction range of 3 becomes 3.5; it is not scaled like
        // armor and damage.
        return builder.build();
    }
}
