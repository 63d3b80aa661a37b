/*
 * Plain crafting item with no behaviour, stacking to 16 instead of the default 64.
 */
package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

public class CorruptedFragmentItem extends Item {

    public CorruptedFragmentItem() {
        super(new Item.Properties().stacksTo(16));
    }
}
