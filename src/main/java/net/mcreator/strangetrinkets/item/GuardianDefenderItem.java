/*
 * Defines a rare, fire-resistant, single-stack curio with two parts: an animated tooltip and an
 * equip rule. The tooltip blends its flavor line between two gold shades using a sine of game
 * time. It then adds a damage-reduction line, two more lines while Shift is held, and otherwise a
 * hint. canEquip allows equipping only if the player's curios inventory already holds a Blasphemy
 * Core. It fetches that inventory through StrangeTrinketsMod.CuriosApiHelper and scans it the same
 * way as BronzeSacredBookItem.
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

public class GuardianDefenderItem extends Item implements ICurioItem {

    public GuardianDefenderItem() {
        super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.RARE));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        // Create dynamic gradient style that animates over time
        Minecraft mc = Minecraft.getInstance();
        // Game time keeps running while the tooltip is open, so the colour is recomputed each time
        // the tooltip is drawn. With no world loaded, as on menus, mc.level is null and the time is 0.
        long worldTime = mc.level != null ? mc.level.getGameTime() : 0; // World tick time
        // The period is 2π/0.07, about 89.8 ticks or roughly 4.5 seconds at 20 ticks per second. A
        // sine of -1 maps to 0 and a sine of 1 maps to 1.
        float time = (float) (Math.sin(worldTime * 0.07f) * 0.5 + 0.5); // Oscillates between 0 and 1

        // Gradient colors from #FFD700 (Gold) to #FFA07A (Orange-Gold)
        int startColor = 0xFFD700; // Gold
        int endColor = 0xFFA07A;   // Orange-Gold

        // Linear interpolation between colors based on time
        int r = (int) (((startColor >> 16) & 0xFF) * (1 - time) + ((endColor >> 16) & 0xFF) * time);
        int g = (int) (((startColor >> 8) & 0xFF) * (1 - time) + ((endColor >> 8) & 0xFF) * time);
        int b = (int) ((startColor & 0xFF) * (1 - time) + (endColor & 0xFF) * time);

        // Every channel stays within 0 to 255, so shifting and OR-ing them into 0xRRGGBB never
        // lets bits overlap.
        Style dynamicGradientStyle = Style.EMPTY.withColor(TextColor.fromRgb((r << 16) | (g << 8) | b));

        // setStyle replaces the component's whole style with the gradient colour, while the later
        // lines add a formatting colour through withStyle.
        tooltip.add(Component.translatable("item.strange_trinkets.guardian_defender.tooltip.flavor").setStyle(dynamicGradientStyle));
        tooltip.add(Component.literal(""));
        tooltip.add(Component.translatable("item.strange_trinkets.guardian_defender.tooltip.damage_reduction_1").withStyle(ChatFormatting.GOLD));

        // Shift is polled each time the tooltip is built, so releasing it collapses the extra
        // lines on the next build.
        if (Screen.hasShiftDown()) {
            tooltip.add(Component.literal(""));
            tooltip.add(Component.translatable("item.strange_trinkets.guardian_defender.tooltip.damage_reduction").withStyle(ChatFormatting.GOLD));
            tooltip.add(Component.literal(""));
            tooltip.add(Component.translatable("item.strange_trinkets.guardian_defender.tooltip.immune").withStyle(ChatFormatting.GOLD));
        } else {
            tooltip.add(Component.literal(""));
            tooltip.add(Component.translatable("tooltip.shift_view_more").withStyle(ChatFormatting.GRAY).withStyle(ChatFormatting.ITALIC));
        }
    }

    // Prevent being equipped without Blasphemy Core
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        if (entity instanceof Player player) {
            // A wearer that is not a Player, or a null inventory, ends in false.
            IItemHandler inventory = StrangeTrinketsMod.CuriosApiHelper
                    .getCuriosInventory(player);
            if (inventory != null) {
                for (int i = 0; i < inventory.getSlots(); i++) {
                    ItemStack itemInSlot = inventory.getStackInSlot(i);
                    // The scan returns at the first slot holding the core, matching only on item
                    // identity, so stack count and components are ignored.
                    if (itemInSlot.getItem() == StrangeTrinketsModItems.BLASPHEMY_CORE.get()) {
                        return true;
                    }
                }
            }
        }
        // This is checked only at equip time. Nothing here takes the defender off if the core
        // later leaves the curios inventory.
        return false;
    }
}
