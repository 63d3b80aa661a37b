// Stand-in for NeoForge (21.1): slots of stacks.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Only reading slots is declared here, unlike NeoForge, whose IItemHandler also declares
 * insertItem, extractItem, getSlotLimit and isItemValid.
 */
public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);
}
