package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

/**
 * Plain item with default properties; EffulgentFeatherDropHandler drops it from phantoms.
 */
public class EffulgentFeatherItem extends Item {

    public EffulgentFeatherItem() {
        // Default properties: up to 64 per stack, so several drops merge.
        super(new Item.Properties());
    }
}
