/*
 * Plain ingredient item with no behaviour, stacking to 16 and shown in uncommon rarity colouring.
 */
package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class CrystalCoreItem extends Item {

    public CrystalCoreItem() {
        super(new Item.Properties().stacksTo(16).rarity(Rarity.UNCOMMON));
    }
}
