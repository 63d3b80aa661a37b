// Stand-in for the game (Minecraft 1.21.1): a piece of armour and the slot it is worn in.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorItem.Type type;

    public ArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(properties.stacksTo(1));
        this.type = type;
    }

    public EquipmentSlot getEquipmentSlot() {
        return type.getSlot();
    }

    /**
     * The game's enum also has BODY, for animal armour.
     */
    public enum Type {
        HELMET(EquipmentSlot.HEAD),
        CHESTPLATE(EquipmentSlot.CHEST),
        LEGGINGS(EquipmentSlot.LEGS),
        BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot getSlot() {
            return slot;
        }
    }
}
