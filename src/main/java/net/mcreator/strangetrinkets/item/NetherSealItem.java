package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio that turns wither into regeneration and boosts damage while the wearer burns. The item only
 * makes it wearable; its effects live in NetherSeal2Procedure, which looks for it among the
 * equipped curios.
 */
public class NetherSealItem extends Item implements ICurioItem {

    /**
     * A stack of one keeps each curio slot to one seal.
     */
    public NetherSealItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
