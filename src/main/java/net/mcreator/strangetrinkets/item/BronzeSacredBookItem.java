/*
 * Defines an uncommon single-stack curio that a player can equip only if a Blasphemy Core is
 * already somewhere in their curios inventory. canEquip fetches that inventory through
 * StrangeTrinketsMod.CuriosApiHelper and scans it slot by slot. The tooltip adds six translatable
 * lines, gold at the top and bottom and gray in between.
 */
package net.mcreator.strangetrinkets.item;

import java.util.List;

import net.mcreator.strangetrinkets.StrangeTrinketsMod;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.items.IItemHandler;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BronzeSacredBookItem extends Item implements ICurioItem {

    public BronzeSacredBookItem() {
        super(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The parent's lines come first, so the six book lines are appended after any base text.
        super.appendHoverText(stack, context, tooltip, flag);

        // Gold and gray tooltip lines
        tooltip.add(Component.translatable("item.strange_trinkets.bronze_sacred_book.tooltip.1").withStyle(ChatFormatting.GOLD));
        tooltip.add(Component.translatable("item.strange_trinkets.bronze_sacred_book.tooltip.2").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.strange_trinkets.bronze_sacred_book.tooltip.3").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.strange_trinkets.bronze_sacred_book.tooltip.4").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.strange_trinkets.bronze_sacred_book.tooltip.5").withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.strange_trinkets.bronze_sacred_book.tooltip.6").withStyle(ChatFormatting.GOLD));
    }

    // Prevent being equipped without Blasphemy Core
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        if (entity instanceof Player player) {
            // A null result ends in false, as does a wearer that is not a Player, so the book
            // cannot be equipped whenever the inventory cannot be read.
            IItemHandler inventory = StrangeTrinketsMod.CuriosApiHelper.getCuriosInventory(player);
            if (inventory != null) {
                // The scan stops at the first match. An empty slot holds an empty stack whose item
                // is air, which never matches, so empty slots need no special case.
                for (int i = 0; i < inventory.getSlots(); i++) {
                    ItemStack itemInSlot = inventory.getStackInSlot(i);
                    // Only item identity is compared, so stack count and components are ignored.
                    // For example, a core in slot 3 of 5 returns true after slots 0 through 3 are
                    // checked.
                    if (itemInSlot.getItem() == StrangeTrinketsModItems.BLASPHEMY_CORE.get()) {
                        return true;
                    }
                }
            }
        }
        // This is only consulted when equipping. Nothing here takes the book off if the core later
        // leaves the curios inventory.
        return false;
    }
}
