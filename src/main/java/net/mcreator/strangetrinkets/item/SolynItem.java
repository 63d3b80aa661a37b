/*
 * Rare, fire-resistant, single-stack curio. canEquip allows it only when a helper returns the
 * player's curio inventory as an item handler and a slot-by-slot scan finds a Blasphemy Core. On
 * the client, the tooltip shows two gold lines and a shift prompt. While Shift is held it shows
 * five lore lines, tinted by one colour that oscillates with the level's game time. The colour is
 * recomputed each time the tooltip is built, so it shifts as time passes.
 */
package net.mcreator.strangetrinkets.item;

import java.util.List;

import net.mcreator.strangetrinkets.StrangeTrinketsMod;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.items.IItemHandler;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SolynItem extends Item implements ICurioItem {
    public SolynItem() {
        // Rarity controls the colour of the displayed name, and fireResistant keeps the dropped
        // item out of fire and lava damage.
        super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.RARE));
    }

    // Only equippable while a Blasphemy Core is in a curio slot
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        if (entity instanceof Player player) {
            // A null result skips the scan and falls through to false.
            IItemHandler inventory = StrangeTrinketsMod.CuriosApiHelper.getCuriosInventory(player);
            if (inventory != null) {
                // Every slot the handler exposes is checked in index order, whatever curio type it
                // belongs to.
                for (int i = 0; i < inventory.getSlots(); i++) {
                    ItemStack itemInSlot = inventory.getStackInSlot(i);
                    // Compares item identity with the registered core, and the first match returns
                    // true. Empty slots never match.
                    if (itemInSlot.getItem() == StrangeTrinketsModItems.BLASPHEMY_CORE.get()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        // Screen.hasShiftDown reads the live keyboard state, so the tooltip switches as soon as
        // Shift is pressed or released.
        if (!Screen.hasShiftDown()) {
            // When Shift is NOT held, show the basic lines and a prompt.
            tooltip.add(Component.translatable("item.strange_trinkets.solyn.tooltip.basic").withStyle(ChatFormatting.GOLD));
            tooltip.add(Component.translatable("item.strange_trinkets.solyn.tooltip.story6").withStyle(ChatFormatting.GOLD));
            // The empty literal adds a blank line between the summary and the prompt.
            tooltip.add(Component.literal(""));
            tooltip.add(Component.translatable("tooltip.shift_view_more").withStyle(ChatFormatting.GRAY).withStyle(ChatFormatting.ITALIC));
        } else {
            // Colour cycles gold -> pink -> sky blue over game time
            long gameTime = Minecraft.getInstance().level.getGameTime();
            // sin lies in [-1,1], and times 0.5 plus 0.5 maps it to [0,1]. The angle grows 0.07
            // per tick, so one full cycle takes about 90 ticks.
            float colorProgress = (float)(Math.sin(gameTime * 0.07f) * 0.5 + 0.5);

            int r, g, b;
            // The lower half blends gold (255,215,0) into pink (255,105,180). For example,
            // progress 0.25 gives t 0.5 and the colour (255,160,90).
            if (colorProgress < 0.5f) {
                float t = colorProgress * 2.0f;
                r = (int)(255 * (1-t) + 255 * t);
                g = (int)(215 * (1-t) + 105 * t);
                b = (int)(0 * (1-t) + 180 * t);
            } else {
                // The upper half blends pink into sky blue (0,191,255). For example, progress 0.75
                // gives t 0.5, and the int casts truncate the result to (127,148,217).
                float t = (colorProgress - 0.5f) * 2.0f;
                r = (int)(255 * (1-t) + 0 * t);
                g = (int)(105 * (1-t) + 191 * t);
                b = (int)(180 * (1-t) + 255 * t);
            }
            
            // This single style object is reused for all story lines.
            Style dynamicGradientStyle = Style.EMPTY.withColor(TextColor.fromRgb((r << 16) | (g << 8) | b));

            // --- Lore section ---
            tooltip.add(Component.literal(""));
            // Each lore line is added after a leading blank line. The colour is fixed for this one
            // build, and the next build reads a new game time.
            tooltip.add(Component.translatable("item.strange_trinkets.solyn.tooltip.story1").setStyle(dynamicGradientStyle));
            tooltip.add(Component.translatable("item.strange_trinkets.solyn.tooltip.story2").setStyle(dynamicGradientStyle));
            tooltip.add(Component.translatable("item.strange_trinkets.solyn.tooltip.story3").setStyle(dynamicGradientStyle));
            tooltip.add(Component.translatable("item.strange_trinkets.solyn.tooltip.story4").setStyle(dynamicGradientStyle));
            tooltip.add(Component.translatable("item.strange_trinkets.solyn.tooltip.story5").setStyle(dynamicGradientStyle));
        }
    }
}
