/*
 * Defines a rare, fire-resistant, single-stack curio whose only code here is its tooltip; it
 * overrides no equip, drop or attribute hook. The flavor line uses the same animated
 * gold-to-orange gradient as GuardianDefenderItem. A shared damage-reduction line follows. While
 * Shift is held, two more gold lines appear; otherwise a gray italic hint is shown.
 */
package net.mcreator.strangetrinkets.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GuardianCommanderItem extends Item implements ICurioItem {

    public GuardianCommanderItem() {
        super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.RARE));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        // Use Guardian Defender's dynamic gradient
        Minecraft mc = Minecraft.getInstance();
        // Reads the client level's time; mc.level is null on menus without a loaded world, and
        // the time is then 0.
        long worldTime = mc.level != null ? mc.level.getGameTime() : 0;
        // The sine is shifted from the range -1 to 1 into 0 to 1, and one full cycle takes
        // 2π/0.07, about 90 ticks. At game time 0 the sine is 0, so time is 0.5, the midpoint
        // colour.
        float time = (float) (Math.sin(worldTime * 0.07f) * 0.5 + 0.5);

        int startColor = 0xFFD700;
        int endColor = 0xFFA07A;

        // Each channel blends the two colours on its own and truncates. At time 0.5, red is 255,
        // green is (215+160)/2 = 187.5, truncated to 187, and blue is 122/2 = 61.
        int r = (int) (((startColor >> 16) & 0xFF) * (1 - time) + ((endColor >> 16) & 0xFF) * time);
        int g = (int) (((startColor >> 8) & 0xFF) * (1 - time) + ((endColor >> 8) & 0xFF) * time);
        int b = (int) ((startColor & 0xFF) * (1 - time) + (endColor & 0xFF) * time);

        // The channels are packed back into 0xRRGGBB, so the midpoint colour is 0xFFBB3D.
        Style dynamicGradientStyle = Style.EMPTY.withColor(TextColor.fromRgb((r << 16) | (g << 8) | b));

        tooltip.add(Component.translatable("item.strange_trinkets.guardian_commander.tooltip.flavor").setStyle(dynamicGradientStyle));
        // An empty literal renders as a blank line between the flavor text and the stats.
        tooltip.add(Component.literal(""));
        // This reuses Guardian Defender's damage_reduction_1 key, so both items show identical
        // text on this line.
        tooltip.add(Component.translatable("item.strange_trinkets.guardian_defender.tooltip.damage_reduction_1").withStyle(ChatFormatting.GOLD));

        // Shift is read each time the tooltip is built, so the extra lines appear or vanish as
        // Shift is pressed or released while hovering.
        if (Screen.hasShiftDown()) {
            tooltip.add(Component.literal(""));
            tooltip.add(Component.translatable("item.strange_trinkets.guardian_commander.tooltip.holy_flames").withStyle(ChatFormatting.GOLD));
            tooltip.add(Component.literal(""));
            tooltip.add(Component.translatable("item.strange_trinkets.guardian_commander.tooltip.true_damage").withStyle(ChatFormatting.GOLD));
        } else {
            tooltip.add(Component.literal(""));
            tooltip.add(Component.translatable("tooltip.shift_view_more").withStyle(ChatFormatting.GRAY).withStyle(ChatFormatting.ITALIC));
        }
    }
}
