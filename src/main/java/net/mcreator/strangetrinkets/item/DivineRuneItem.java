package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

/**
 * Plain item with default properties; DivineRuneDropHandler drops it from monsters.
 */
public class DivineRuneItem extends Item {

    public DivineRuneItem() {
        // Default properties: up to 64 per stack, so several drops merge.
        super(new Item.Properties());
    }
}
