/*
 * Epic single-stack curio, gated on a worn Blasphemy Core. While worn it adds 2 luck, clears all
 * effects from its wearer every server tick, and caps base max health at 20. onEquip stores the
 * current base max health under OriginalMaxHealth in the player's persistent data. applyHealthCap
 * refuses to act unless that key exists. curioTick reapplies the cap every fifth tick so later
 * base-health changes are caught. onUnequip removes the health modifier and the key. All state
 * changes happen server-side only.
 */
package net.mcreator.strangetrinkets.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Optional;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class MysteriousDiceItem extends Item implements ICurioItem {
    
    /**
     * Fixed ids let the same modifier be located again. The luck id is used in
     * getAttributeModifiers, and the health id is used in applyHealthCap and onUnequip.
     */
    private static final ResourceLocation LUCK_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("strange_trinkets", "mysterious_dice_luck");
    private static final ResourceLocation HEALTH_MODIFIER_ID = ResourceLocation.fromNamespaceAndPath("strange_trinkets", "mysterious_dice_health_cap");
    private static final String TAG_ORIGINAL_MAX_HEALTH = "OriginalMaxHealth";
    
    public MysteriousDiceItem() {
        super(new Item.Properties()
                .stacksTo(1)
                .rarity(Rarity.EPIC));
    }
    
    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, list, flag);
        list.add(Component.translatable("item.strange_trinkets.mysterious_dice.description_0").withStyle(ChatFormatting.GRAY));
        list.add(Component.translatable("item.strange_trinkets.mysterious_dice.description_1").withStyle(ChatFormatting.RED));
        list.add(Component.translatable("item.strange_trinkets.mysterious_dice.description_2").withStyle(ChatFormatting.GOLD));
        list.add(Component.translatable("item.strange_trinkets.gu_hengith.description_2").withStyle(ChatFormatting.GOLD));
    }

    // Only equippable while a Blasphemy Core is worn
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        if (entity instanceof Player player) {
            Optional<ICuriosItemHandler> curiosInv = CuriosApi.getCuriosInventory(player);
            return curiosInv.map(inv -> inv.findFirstCurio(StrangeTrinketsModItems.BLASPHEMY_CORE.get()).isPresent()).orElse(false);
        }
        return false;
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack newStack) {
        LivingEntity entity = slotContext.entity();
        // Skipping the client keeps persistent data and attributes changed in one place, the
        // server.
        if (!entity.level().isClientSide && entity instanceof Player player) {
            CompoundTag data = player.getPersistentData();
            double currentMaxHealth = player.getAttribute(Attributes.MAX_HEALTH).getBaseValue();
            
            // The value is only written when absent, so re-equipping while the key still exists
            // keeps the first recorded value.
            if (!data.contains(TAG_ORIGINAL_MAX_HEALTH)) {
                data.putDouble(TAG_ORIGINAL_MAX_HEALTH, currentMaxHealth);
            }
            
            applyHealthCap(player);
        }
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack prevStack, ItemStack newStack) {
        LivingEntity entity = slotContext.entity();
        if (!entity.level().isClientSide && entity instanceof Player player) {
            CompoundTag data = player.getPersistentData();
            // Removing the modifier restores the uncapped maximum. Deleting the key makes any
            // later applyHealthCap call return at once. Current health is not raised back up.
            player.getAttribute(Attributes.MAX_HEALTH).removeModifier(HEALTH_MODIFIER_ID);
            data.remove(TAG_ORIGINAL_MAX_HEALTH);
        }
    }

    @Override
    public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id, ItemStack stack) {
        ImmutableMultimap.Builder<Holder<Attribute>, AttributeModifier> builder = ImmutableMultimap.builder();
        // Flat +2 luck for as long as the dice is worn, independent of slot or stack.
        builder.put(Attributes.LUCK, new AttributeModifier(LUCK_MODIFIER_ID, 2.0, AttributeModifier.Operation.ADD_VALUE));
        return builder.build();
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        // The whole tick is skipped on the client.
        if (entity.level().isClientSide) return;
        
        if (entity instanceof Player player) {
            // Every active effect is cleared, good or bad, on each server tick while the dice is
            // worn.
            player.removeAllEffects();
            // Re-apply the health cap every 5 ticks
            if (player.tickCount % 5 == 0) {
                applyHealthCap(player);
            }
        }
    }
    
    /**
     * Calculates and applies the health cap to the player.
     */
    private void applyHealthCap(Player player) {
        CompoundTag data = player.getPersistentData();
        // Without the key, for example after onUnequip, nothing is capped and any existing
        // modifier is left alone.
        if (!data.contains(TAG_ORIGINAL_MAX_HEALTH)) return;
        
        double currentBaseMaxHealth = player.getAttribute(Attributes.MAX_HEALTH).getBaseValue();
        
        // Always wipe old modifiers before checking/applying new ones.
        player.getAttribute(Attributes.MAX_HEALTH).removeModifier(HEALTH_MODIFIER_ID);
        
        double healthReduction = 0.0;
        // Example: a base of 30 gives a reduction of -10, so base plus cap equals 20. A base of 20
        // or less gives 0, and no modifier is added.
        if (currentBaseMaxHealth > 20.0) {
            healthReduction = -(currentBaseMaxHealth - 20.0);
        }

        if (healthReduction != 0.0) {
            AttributeModifier modifier = new AttributeModifier(HEALTH_MODIFIER_ID, healthReduction, AttributeModifier.Operation.ADD_VALUE);
            player.getAttribute(Attributes.MAX_HEALTH).addTransientModifier(modifier);
        }
        
        // Clamps current health to the new maximum, so 28 health under a max lowered to 20 becomes
        // 20.
        if (player.getHealth() > player.getMaxHealth()) {
            player.setHealth(player.getMaxHealth());
        }
    }
}
