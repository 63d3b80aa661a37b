package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

/**
 * Plain item with default properties; DivineGeodeDropHandler drops it from Wardens.
 */
public class DivineGeodeItem extends Item {

    public DivineGeodeItem() {
        // Default properties: up to 64 per stack, so several drops merge.
        super(new Item.Properties());
    }
}
