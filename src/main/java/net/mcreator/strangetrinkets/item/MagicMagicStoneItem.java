/*
 * Single-stack uncommon curio item that can only be equipped by a player who is already wearing a
 * Blasphemy Core in a Curios slot. It grants nothing when worn. Its client tooltip appends one
 * gray and three gold translated lines after the default text.
 */
package net.mcreator.strangetrinkets.item;

import java.util.List;
import java.util.Optional;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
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

public class MagicMagicStoneItem extends Item implements ICurioItem {
    
    public MagicMagicStoneItem() {
        // Stack size 1 keeps every stone separate, and uncommon rarity colours the displayed name.
        super(new Item.Properties()
                .stacksTo(1)
                .rarity(Rarity.UNCOMMON));
    }
    
    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
        super.appendHoverText(itemstack, context, list, flag);
        // The keys are looked up in the language files at display time. The final gold line reuses
        // the gu_hengith description key, which is shared with other items.
        list.add(Component.translatable("item.strange_trinkets.magic_magic_stone.description_0").withStyle(ChatFormatting.GRAY));
        list.add(Component.translatable("item.strange_trinkets.magic_magic_stone.description_1").withStyle(ChatFormatting.GOLD));
        list.add(Component.translatable("item.strange_trinkets.magic_magic_stone.description_2").withStyle(ChatFormatting.GOLD));
        list.add(Component.translatable("item.strange_trinkets.gu_hengith.description_2").withStyle(ChatFormatting.GOLD));
    }

    // Only equippable while a Blasphemy Core is worn
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        // Only players pass the gate; any other living entity falls through to false.
        if (entity instanceof Player player) {
            Optional<ICuriosItemHandler> curiosInv = CuriosApi.getCuriosInventory(player);
            // Yields true only when a Curios inventory exists and holds at least one Blasphemy
            // Core. A missing inventory yields false.
            return curiosInv.map(inv -> inv.findFirstCurio(StrangeTrinketsModItems.BLASPHEMY_CORE.get()).isPresent()).orElse(false);
        }
        return false;
    }
}
