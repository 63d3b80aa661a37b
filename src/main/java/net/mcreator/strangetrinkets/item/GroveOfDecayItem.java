package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio that swaps poison, nausea and bad luck for invisibility, jump boost and luck. The item only
 * makes it wearable; its effects live in GroveOfDecay2Procedure, which looks for it among the
 * equipped curios.
 */
public class GroveOfDecayItem extends Item implements ICurioItem {

    /**
     * A stack of one keeps each curio slot to a single item.
     */
    public GroveOfDecayItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
