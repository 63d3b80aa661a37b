package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio that turns darkness and slowness into night vision and speed, and adds healing and damage
 * in the Deep Dark. The item only makes it wearable; its effects live in VeiledGuide2Procedure,
 * which looks for it among the equipped curios.
 */
public class VeiledGuideItem extends Item implements ICurioItem {

    /**
     * A stack of one keeps each curio slot to one guide.
     */
    public VeiledGuideItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
