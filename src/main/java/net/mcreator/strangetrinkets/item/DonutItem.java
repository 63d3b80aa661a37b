package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

/**
 * Plain item with default properties.
 */
public class DonutItem extends Item {

    public DonutItem() {
        // Default properties: up to 64 per stack, no durability.
        super(new Item.Properties());
    }
}
