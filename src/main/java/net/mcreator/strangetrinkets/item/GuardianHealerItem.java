package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * Curio that heals its wearer over time and fires an ultimate at low health. The item only makes it
 * wearable; its effects live in GuardianHealer1Procedure, which looks for it among the equipped
 * curios.
 */
public class GuardianHealerItem extends Item implements ICurioItem {

    /**
     * A stack of one keeps each curio slot to a single item.
     */
    public GuardianHealerItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
