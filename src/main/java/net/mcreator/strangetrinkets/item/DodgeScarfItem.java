package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio giving its wearer a chance to dodge incoming damage. The item only makes it wearable; its
 * effects live in DodgeScarf2Procedure, which looks for it among the equipped curios.
 */
public class DodgeScarfItem extends Item implements ICurioItem {

    /**
     * A stack of one keeps each curio slot to one scarf.
     */
    public DodgeScarfItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
