/*
 * Single-stack, fire-resistant curio that trades defence for offence. While worn, its modifiers
 * cut armor and max health by a quarter of their base values and raise attack damage by half its
 * base. There is no equip gate, tooltip or tick logic; all of its effect comes from the returned
 * modifier map.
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

public class NetheriteCorruptionRingItem extends Item implements ICurioItem {
    
    public NetheriteCorruptionRingItem() {
        // fireResistant stops the item entity from burning up in fire or lava.
        super(new Item.Properties()
                .stacksTo(1)
                .fireResistant());
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        // ADD_MULTIPLIED_BASE adds base times amount. For example, base max health 20 loses 5,
        // leaving 15 before other modifiers apply, and base attack damage 1 gains 0.5.
        ImmutableMultimap.Builder<Holder<Attribute>, AttributeModifier> builder = ImmutableMultimap.builder();

        // Armor: -25%
        builder.put(Attributes.ARMOR,
                new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "netherite_corruption_ring_armor"),
                        -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

        // Max Health: -25%
        builder.put(Attributes.MAX_HEALTH,
                new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "netherite_corruption_ring_max_health"),
                        -0.25, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

        // Attack Damage: +50%
        builder.put(Attributes.ATTACK_DAMAGE,
                new AttributeModifier(ResourceLocation.fromNamespaceAndPath("strangetrinkets", "netherite_corruption_ring_attack_damage"),
                        0.5, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

        // The map ignores slot and stack, so every copy of the ring applies identical modifiers
        // under fixed ids.
        return builder.build();
    }
}
