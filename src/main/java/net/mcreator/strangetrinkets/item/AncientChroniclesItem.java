package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio that turns weakness, mining fatigue and hunger into their positive counterparts. The item
 * only makes it wearable; its effects live in AncientChronicles2Procedure, which looks for it among
 * the equipped curios.
 */
public class AncientChroniclesItem extends Item implements ICurioItem {

    /**
     * A stack of one keeps each curio slot to a single chronicle.
     */
    public AncientChroniclesItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
