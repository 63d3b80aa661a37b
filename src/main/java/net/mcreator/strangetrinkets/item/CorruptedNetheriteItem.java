package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Corrupted netherite armour set on the netherite material, one nested class per slot;
 * CorruptedNetheriteTouKuiShiJianMeiKeProcedure tells the pieces apart by these classes.
 */
public abstract class CorruptedNetheriteItem extends ArmorItem {

    public CorruptedNetheriteItem(ArmorItem.Type type, Item.Properties properties) {
        super(ArmorMaterials.NETHERITE, type, properties);
    }

    public static class Helmet extends CorruptedNetheriteItem {

        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends CorruptedNetheriteItem {

        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }

    public static class Leggings extends CorruptedNetheriteItem {

        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }
    }

    public static class Boots extends CorruptedNetheriteItem {

        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties());
        }
    }
}
