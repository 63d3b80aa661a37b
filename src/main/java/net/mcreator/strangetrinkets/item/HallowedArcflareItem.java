/*
 * Ties each hallowed arcflare slot to two procedures: execute runs every tick while the piece sits
 * in its own armour slot, and remove runs once the piece leaves it. ProcedureArmorItem keeps both
 * and sets the material, so each nested class only names its slot and procedure pair. Each piece
 * is a separate item, so its bonus comes and goes on its own.
 */
package net.mcreator.strangetrinkets.item;

import java.util.function.Consumer;

import net.mcreator.strangetrinkets.procedures.HallowedArcflareHuTuiShiJianMeiKeProcedure;
import net.mcreator.strangetrinkets.procedures.HallowedArcflareTouKuiShiJianMeiKeProcedure;
import net.mcreator.strangetrinkets.procedures.HallowedArcflareXiongJiaShiJianMeiKeProcedure;
import net.mcreator.strangetrinkets.procedures.HallowedArcflareXueZiShiJianMeiKeProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * Hallowed arcflare armour set on the netherite material, one nested class per slot.
 */
public abstract class HallowedArcflareItem extends ProcedureArmorItem {

    /**
     * The class is abstract so that only the four slot classes are ever built; both actions go
     * straight to ProcedureArmorItem.
     */
    public HallowedArcflareItem(ArmorItem.Type type, Item.Properties properties, Consumer<Entity> whileWorn, Consumer<Entity> onTakenOff) {
        super(type, properties, whileWorn, onTakenOff);
    }

    public static class Helmet extends HallowedArcflareItem {

        public Helmet() {
            // The helmet's remove procedure must undo whatever its execute procedure applies,
            // because nothing else clears that bonus.
            super(ArmorItem.Type.HELMET, new Item.Properties(), HallowedArcflareTouKuiShiJianMeiKeProcedure::execute, HallowedArcflareTouKuiShiJianMeiKeProcedure::remove);
        }
    }

    public static class Chestplate extends HallowedArcflareItem {

        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties(), HallowedArcflareXiongJiaShiJianMeiKeProcedure::execute, HallowedArcflareXiongJiaShiJianMeiKeProcedure::remove);
        }
    }

    public static class Leggings extends HallowedArcflareItem {

        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties(), HallowedArcflareHuTuiShiJianMeiKeProcedure::execute, HallowedArcflareHuTuiShiJianMeiKeProcedure::remove);
        }
    }

    public static class Boots extends HallowedArcflareItem {

        public Boots() {
            // The boots use default properties like the other pieces, so none of the set is fire
            // resistant.
            super(ArmorItem.Type.BOOTS, new Item.Properties(), HallowedArcflareXueZiShiJianMeiKeProcedure::execute, HallowedArcflareXueZiShiJianMeiKeProcedure::remove);
        }
    }
}
