/*
 * Plain fire-resistant item with no other behaviour, at the default stack size.
 */
package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

public class HallowedIngotItem extends Item {

    public HallowedIngotItem() {
        super(new Item.Properties().fireResistant());
    }
}
