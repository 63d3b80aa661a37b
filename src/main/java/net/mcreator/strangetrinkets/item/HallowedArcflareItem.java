package net.mcreator.strangetrinkets.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

/**
 * Hallowed arcflare armour set on the netherite material, one nested class per slot.
 */
public abstract class HallowedArcflareItem extends ArmorItem {

    public HallowedArcflareItem(ArmorItem.Type type, Item.Properties properties) {
        super(ArmorMaterials.NETHERITE, type, properties);
    }

    public static class Helmet extends HallowedArcflareItem {

        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends HallowedArcflareItem {

        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }

    public static class Leggings extends HallowedArcflareItem {

        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }
    }

    public static class Boots extends HallowedArcflareItem {

        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties());
        }
    }
}
