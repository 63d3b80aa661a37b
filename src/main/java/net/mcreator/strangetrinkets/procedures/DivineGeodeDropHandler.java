/*
 * Decides, on each entity death, whether a slain Warden drops a divine geode. The Warden must die
 * on the server at Y -50 or lower while under holy flames. At least one player in the search box
 * around it must have a blasphemy core equipped in a Curios slot. When all of that holds, a single
 * 5% roll spawns the item at the Warden's position. The cheap checks run first, so the player
 * search only runs for Wardens that already qualify.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.List;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber(modid = "strange_trinkets") // 通过 modid 直接绑定模组
public class DivineGeodeDropHandler {
    /**
     * One random source is shared by every roll and is created once when the class loads.
     */
    private static final RandomSource RANDOM = RandomSource.create();
    @SubscribeEvent // 自动监听所有实体死亡事件
    public static void onWardenDeath(LivingDeathEvent event) {
        // 1. 检查死亡实体是否为监守者
        if (!(event.getEntity() instanceof Warden warden)) return;
        // 2. 检查是否应在服务端生成物品
        Level level = warden.level();
        // Items are only spawned on the logical server; a client-side death event ends here.
        if (level.isClientSide) return;
        // 3. 检查高度是否在-50格以下（Y <= -50）
        if (warden.getY() > -50.0) return;
        // 4. 检查是否有神圣之焰效果
        if (!warden.hasEffect(StrangeTrinketsModMobEffects.HOLY_FLAMES)) return;
        // The box is the Warden's block cell grown 32 blocks on every side, a cube 65 blocks wide.
        // It is not a sphere, so players near its corners can be more than 32 blocks away.
        AABB searchBox = new AABB(warden.blockPosition()).inflate(32.0);
        List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, searchBox);
        boolean hasValidPlayer = false;
        // The loop stops at the first player wearing the core. More qualifying players do not
        // raise the chance, because each death gets one roll.
        for (Player player : nearbyPlayers) {
            if (isWearingBlasphemyCore(player)) {
                hasValidPlayer = true;
                break;
            }
        }
        if (!hasValidPlayer) return;
        // 5. 5%几率掉落神圣晶石（0.05f = 5%）
        if (RANDOM.nextFloat() < 0.05f) { // 生成浮点数[0.0, 1.0)并与0.05比较
            warden.spawnAtLocation(new ItemStack(StrangeTrinketsModItems.DIVINE_GEODE.get()));
        }
    }
    /**
     * Scans every equipped Curios slot. It returns false when the player has no Curios inventory,
     * because the Optional is empty.
     */
    private static boolean isWearingBlasphemyCore(Player player) {
        return CuriosApi.getCuriosInventory(player).map(inv -> {
            IItemHandlerModifiable curios = inv.getEquippedCurios();
            for (int i = 0; i < curios.getSlots(); i++) {
                ItemStack stack = curios.getStackInSlot(i);
                if (stack.getItem() == StrangeTrinketsModItems.BLASPHEMY_CORE.get()) {
                    return true;
                }
            }
            return false;
        }).orElse(false);
    }
}
