// Stand-in for the game (Minecraft 1.21.1) and NeoForge's item extension: an item type; its properties
// (stack size, fire resistance, rarity) only matter in the game's inventories and world.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public Item(Item.Properties properties) {
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath();
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(getDescriptionId());
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Always false in this stub. NeoForge's default is true for gold ingots.
     */
    public boolean isPiglinCurrency(ItemStack stack) {
        return false;
    }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
    }

    public interface TooltipContext {
        static TooltipContext of(@Nullable Level level) {
            return () -> level;
        }

        @Nullable
        Level level();
    }

    public static class Properties {
        /**
         * These setters ignore their arguments, so no item here knows its stack size, fire
         * resistance or rarity.
         */
        public Properties stacksTo(int maxStackSize) {
            return this;
        }

        public Properties fireResistant() {
            return this;
        }

        public Properties rarity(Rarity rarity) {
            return this;
        }
    }
}
