package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio that shields its wearer against heavy, repeated and rapid damage. The item only makes it
 * wearable; its effects live in BlasphemyDivine2Procedure, which looks for it among the equipped
 * curios.
 */
public class BlasphemyDivineItem extends Item implements ICurioItem {

    /**
     * A stack of one keeps each curio slot to a single item.
     */
    public BlasphemyDivineItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
