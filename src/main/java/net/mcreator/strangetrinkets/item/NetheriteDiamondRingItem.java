package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Fire resistant curio with no attributes or rules of its own, using the Curios defaults.
 */
public class NetheriteDiamondRingItem extends Item implements ICurioItem {

    public NetheriteDiamondRingItem() {
        // fireResistant keeps the dropped ring from burning in fire or lava.
        super(new Item.Properties().stacksTo(1).fireResistant());
    }
}
