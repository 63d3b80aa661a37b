// Stand-in for the game (Minecraft 1.21.1) and NeoForge's item extension: an item type and its properties.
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
    private final int maxStackSize;
    private final boolean fireResistant;
    private final Rarity rarity;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.fireResistant = properties.fireResistant;
        this.rarity = properties.rarity;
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

    public int getDefaultMaxStackSize() {
        return maxStackSize;
    }

    public boolean isFireResistant() {
        return fireResistant;
    }

    public Rarity getRarity() {
        return rarity;
    }

    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean isPiglinCurrency(ItemStack stack) {
        return false;
    }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
    }

    public interface TooltipContext {
        TooltipContext EMPTY = () -> null;

        static TooltipContext of(@Nullable Level level) {
            return () -> level;
        }

        @Nullable
        Level level();
    }

    public static class Properties {
        int maxStackSize = 64;
        boolean fireResistant;
        Rarity rarity = Rarity.COMMON;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
