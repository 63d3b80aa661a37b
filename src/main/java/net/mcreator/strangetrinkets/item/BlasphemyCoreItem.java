/*
 * Defines an epic, fire-resistant, single-stack curio that stays on a survival player once worn.
 * canUnequip refuses removal unless the wearer is a creative-mode player. getDropRule keeps the
 * item in its slot through death. The tooltip adds ten translatable lines, with gold lines framing
 * seven dark-red curse lines. BronzeSacredBookItem and GuardianDefenderItem both look for this
 * item in the curios inventory before they allow themselves to be equipped.
 */
package net.mcreator.strangetrinkets.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BlasphemyCoreItem extends Item implements ICurioItem {

    public BlasphemyCoreItem() {
        super(new Item.Properties().stacksTo(1).fireResistant().rarity(Rarity.EPIC));
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
        // The parent's lines come first, so these ten lines always follow any text the base Item
        // adds. Each key is resolved against the active language file when the tooltip is drawn.
        super.appendHoverText(itemstack, context, list, flag);

        // Gold and Dark Red tooltips
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.lore").withStyle(ChatFormatting.GOLD));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.title").withStyle(ChatFormatting.GOLD));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.curse_1").withStyle(ChatFormatting.DARK_RED));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.curse_2").withStyle(ChatFormatting.DARK_RED));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.curse_3").withStyle(ChatFormatting.DARK_RED));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.curse_4").withStyle(ChatFormatting.DARK_RED));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.curse_5").withStyle(ChatFormatting.DARK_RED));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.curse_6").withStyle(ChatFormatting.DARK_RED));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.curse_7").withStyle(ChatFormatting.DARK_RED));
        list.add(Component.translatable("item.strange_trinkets.blasphemy_core.hint").withStyle(ChatFormatting.GOLD));
    }

    // Prevent unequipping from Curios slot (but allow in creative mode)
    @Override
    public boolean canUnequip(SlotContext slotContext, ItemStack stack) {
        // A wearer that is not a Player, such as a mob, falls through to false, so it can never
        // take the core off.
        LivingEntity entity = slotContext.entity();
        if (entity instanceof Player player) {
            // This is checked on each attempt, so a player who switches to creative can remove the
            // core, and one who switches back to survival cannot.
            return player.isCreative();
        }
        return false;
    }

    // Always keep in Curios slot when the wearer dies
    @Override
    public ICurio.DropRule getDropRule(SlotContext context, DamageSource source, boolean recentlyHit, ItemStack stack) {
        // The same rule is returned whatever the damage source or recent-hit flag, so every kind
        // of death leaves the core in its slot.
        return ICurio.DropRule.ALWAYS_KEEP;
    }
}
