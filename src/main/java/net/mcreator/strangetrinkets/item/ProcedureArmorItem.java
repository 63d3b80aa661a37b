package net.mcreator.strangetrinkets.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

/**
 * Armour piece on the netherite material that runs one procedure every tick while worn and
 * another when it comes off; shared by the hallowed arcflare and corrupted netherite sets.
 */
@EventBusSubscriber(modid = "strange_trinkets")
public abstract class ProcedureArmorItem extends ArmorItem {

    /**
     * whileWorn is called again on every tick, so repeating it must not stack the bonus.
     */
    private final Consumer<Entity> whileWorn;
    private final Consumer<Entity> onTakenOff;

    public ProcedureArmorItem(ArmorItem.Type type, Item.Properties properties, Consumer<Entity> whileWorn, Consumer<Entity> onTakenOff) {
        // Every subclass gets the netherite material; only the type picks the slot.
        super(ArmorMaterials.NETHERITE, type, properties);
        this.whileWorn = whileWorn;
        this.onTakenOff = onTakenOff;
    }

    /**
     * Worn armour is ticked with the rest of the inventory; the piece's procedure runs only while
     * it is in its own armour slot.
     */
    @Override
    public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.inventoryTick(itemstack, world, entity, slot, selected);
        // The stacks are compared by identity, so a copy in the hotbar or main inventory never
        // runs the procedure.
        if (entity instanceof LivingEntity living && living.getItemBySlot(getEquipmentSlot()) == itemstack)
            whileWorn.accept(entity);
    }

    /**
     * A piece that leaves its slot, taken off, replaced or dropped, takes its bonus with it.
     */
    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        // The slot check skips changes in the hands. Replacing a piece with another of the same
        // set still runs onTakenOff, and the next tick's whileWorn restores the bonus.
        if (event.getFrom().getItem() instanceof ProcedureArmorItem armor && armor.getEquipmentSlot() == event.getSlot())
            armor.onTakenOff.accept(event.getEntity());
    }
}
