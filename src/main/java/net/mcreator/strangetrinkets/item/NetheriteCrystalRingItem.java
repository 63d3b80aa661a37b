/*
 * Single-stack, fire-resistant curio with no equip gate or tick logic. It works only through a
 * fixed modifier map: two percentage modifiers that scale base values and one flat range bonus.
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

/**
 * A ring that boosts attack damage, armor and reach.
 */
public class NetheriteCrystalRingItem extends Item implements ICurioItem {
    
    /**
     * fireResistant keeps the dropped item from burning in fire or lava.
     */
    public NetheriteCrystalRingItem() {
        super(new Item.Properties()
                .stacksTo(1)
                .fireResistant());
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        // The two 10% modifiers use ADD_MULTIPLIED_BASE, so they scale the base value. Base attack
        // 1 gains 0.1, and base armor 10 would gain 1. Other modifiers are not multiplied.
        ImmutableMultimap.Builder<Holder<Attribute>, AttributeModifier> builder = ImmutableMultimap.builder();

        // Attack Damage: +10%
        builder.put(Attributes.ATTACK_DAMAGE,
                new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "netherite_crystal_ring_attack"),
                        0.1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

        // Armor: +10%
        builder.put(Attributes.ARMOR,
                new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "netherite_crystal_ring_armor"),
                        0.10, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

        // Reach: +2 blocks
        builder.put(Attributes.ENTITY_INTERACTION_RANGE,
                new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "netherite_crystal_ring_reach"),
                        2.0, AttributeModifier.Operation.ADD_VALUE));

        // The +2 is a flat ADD_VALUE on entity interaction range, which governs reaching entities.
        // The same map is returned for every slot and stack.
        return builder.build();
    }
}
