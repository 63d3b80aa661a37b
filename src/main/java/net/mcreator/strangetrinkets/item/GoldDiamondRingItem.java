/*
 * Wearable curio ring, one per stack, with no behaviour beyond the Curios defaults.
 */
package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GoldDiamondRingItem extends Item implements ICurioItem {

    public GoldDiamondRingItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
