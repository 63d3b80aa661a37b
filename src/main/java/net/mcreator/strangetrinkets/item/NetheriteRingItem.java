/*
 * Plain single-stack, fire-resistant item with no curio or tooltip behaviour.
 */
package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

public class NetheriteRingItem extends Item {

    public NetheriteRingItem() {
        super(new Item.Properties().stacksTo(1).fireResistant());
    }

}
