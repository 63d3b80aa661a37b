// Stand-in for Curios (NeoForge 1.21.1).
package top.theillusivec4.curios.api;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.common.CuriosInventory;

public final class CuriosApi {
    private CuriosApi() {
    }

    /**
     * The entity's curio slots; empty for an entity whose type has none.
     */
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return Optional.ofNullable(CuriosInventory.of(entity));
    }
}
