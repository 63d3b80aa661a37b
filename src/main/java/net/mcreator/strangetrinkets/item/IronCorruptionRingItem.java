/*
 * Defines a single-stack ring curio that applies three fixed attribute modifiers while worn. It
 * gives 20% less armor and max health in exchange for 30% more attack damage. These are double the
 * gold corruption ring's rates, with no luck bonus.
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

public class IronCorruptionRingItem extends Item implements ICurioItem {

    public IronCorruptionRingItem() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        ImmutableMultimap.Builder<Holder<Attribute>, AttributeModifier> builder = ImmutableMultimap.builder();

        // -20% armor, -20% max health, +30% attack damage
        builder.put(Attributes.ARMOR, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "iron_corruption_ring_armor"), -0.20, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // A player at 20 max health drops to 16. Armor from worn pieces counts before scaling, so
        // 20 armor drops to 16 as well.
        builder.put(Attributes.MAX_HEALTH, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "iron_corruption_ring_health"), -0.20, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        // At 5 attack damage the wearer gains 1.5 and reaches 6.5.
        builder.put(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "iron_corruption_ring_damage"), 0.30, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

        // A new immutable map is returned on each call. The ids are fixed strings and are not
        // derived from the slot id passed in.
        return builder.build();
    }
}
