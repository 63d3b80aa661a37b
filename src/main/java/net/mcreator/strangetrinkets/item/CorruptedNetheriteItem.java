/*
 * Binds each corrupted netherite slot to its pair of procedures: one runs every tick while the
 * piece is in its own slot, the other runs when it leaves that slot. ProcedureArmorItem stores the
 * pair and fixes the material, so each nested class only picks its slot and its two procedures.
 * Adding a slot means adding one more nested class with both procedures.
 */
package net.mcreator.strangetrinkets.item;

import java.util.function.Consumer;

import net.mcreator.strangetrinkets.procedures.CorruptedNetheriteHuTuiShiJianMeiKeProcedure;
import net.mcreator.strangetrinkets.procedures.CorruptedNetheriteTouKuiShiJianMeiKeProcedure;
import net.mcreator.strangetrinkets.procedures.CorruptedNetheriteXiongJiaShiJianMeiKeProcedure;
import net.mcreator.strangetrinkets.procedures.CorruptedNetheriteXueZiShiJianMeiKeProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/**
 * Corrupted netherite armour set on the netherite material, one nested class per slot;
 * CorruptedNetheriteTouKuiShiJianMeiKeProcedure tells the pieces apart by these classes.
 */
public abstract class CorruptedNetheriteItem extends ProcedureArmorItem {

    /**
     * The class is abstract, so only the slot classes below are built; whileWorn and onTakenOff go
     * unchanged to ProcedureArmorItem.
     */
    public CorruptedNetheriteItem(ArmorItem.Type type, Item.Properties properties, Consumer<Entity> whileWorn, Consumer<Entity> onTakenOff) {
        super(type, properties, whileWorn, onTakenOff);
    }

    public static class Helmet extends CorruptedNetheriteItem {

        public Helmet() {
            // Each slot pairs its procedure's execute as the while-worn action with remove as the
            // taken-off action. The constructor needs both, so a piece can't have a bonus without
            // a way to drop it.
            super(ArmorItem.Type.HELMET, new Item.Properties(), CorruptedNetheriteTouKuiShiJianMeiKeProcedure::execute, CorruptedNetheriteTouKuiShiJianMeiKeProcedure::remove);
        }
    }

    public static class Chestplate extends CorruptedNetheriteItem {

        public Chestplate() {
            // Default Item.Properties keep the netherite material's usual stacking and durability;
            // no fire resistance is set here.
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties(), CorruptedNetheriteXiongJiaShiJianMeiKeProcedure::execute, CorruptedNetheriteXiongJiaShiJianMeiKeProcedure::remove);
        }
    }

    public static class Leggings extends CorruptedNetheriteItem {

        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties(), CorruptedNetheriteHuTuiShiJianMeiKeProcedure::execute, CorruptedNetheriteHuTuiShiJianMeiKeProcedure::remove);
        }
    }

    public static class Boots extends CorruptedNetheriteItem {

        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties(), CorruptedNetheriteXueZiShiJianMeiKeProcedure::execute, CorruptedNetheriteXueZiShiJianMeiKeProcedure::remove);
        }
    }
}
