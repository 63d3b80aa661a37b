/*
 * Plain item that only resists fire and lava as a dropped entity, at the default stack size.
 */
package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

public class CorruptedNetheriteIngotItem extends Item {

    public CorruptedNetheriteIngotItem() {
        super(new Item.Properties().fireResistant());
    }
}
