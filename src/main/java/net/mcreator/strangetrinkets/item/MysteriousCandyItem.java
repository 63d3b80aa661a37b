package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

/**
 * Plain item with default properties.
 */
public class MysteriousCandyItem extends Item {

    public MysteriousCandyItem() {
        // Default properties: up to 64 per stack, no durability.
        super(new Item.Properties());
    }
}
