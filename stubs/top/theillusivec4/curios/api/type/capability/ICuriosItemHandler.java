// Stand-in for Curios (NeoForge 1.21.1): an entity's curio slots.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosItemHandler {
    int getSlots();

    IItemHandlerModifiable getEquippedCurios();

    Optional<SlotResult> findFirstCurio(Item item);
}
