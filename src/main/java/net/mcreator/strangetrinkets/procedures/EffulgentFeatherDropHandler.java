/*
 * Decides, on each entity death, whether a slain Phantom drops an effulgent feather. The Phantom
 * must die on the server at Y 200 or higher while under holy flames. At least one player in the
 * search box around it must have a blasphemy core equipped in a Curios slot. When all of that
 * holds, a single 10% roll spawns the feather at the Phantom's position. The cheap checks run
 * before the player search.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.List;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.Phantom;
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
public class EffulgentFeatherDropHandler {
    /**
     * One random source is shared by every roll and is created once when the class loads.
     */
    private static final RandomSource RANDOM = RandomSource.create();
    @SubscribeEvent // 自动监听所有实体死亡事件
    public static void onPhantomDeath(LivingDeathEvent event) {
        // 1. 检查死亡实体是否为幻翼
        if (!(event.getEntity() instanceof Phantom phantom)) return;
        // 2. 检查是否应在服务端生成物品
        Level level = phantom.level();
        // A client-side death event never spawns items.
        if (level.isClientSide) return;
        // 3. 检查高度是否在 200 格以上
        if (phantom.getY() < 200) return;
        // 4. 检查是否有神圣之焰效果
        if (!phantom.hasEffect(StrangeTrinketsModMobEffects.HOLY_FLAMES)) return;
        // The Phantom's block cell is grown 32 blocks on every side, giving a 65-block cube. The
        // height check above uses Y 200 inclusive, so a Phantom at exactly 200 qualifies.
        AABB searchBox = new AABB(phantom.blockPosition()).inflate(32.0);
        List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, searchBox);
        boolean hasValidPlayer = false;
        // The loop stops at the first player wearing the core. More such players still give only
        // one roll per death.
        for (Player player : nearbyPlayers) {
            if (isWearingBlasphemyCore(player)) {
                hasValidPlayer = true;
                break;
            }
        }
        if (!hasValidPlayer) return;
        // 5. 10%几率掉落繁曜之羽（0.1f = 10%）
        if (RANDOM.nextFloat() < 0.1f) { // 生成浮点数[0.0, 1.0)并与0.1比较
            // This line is reached only when the 10% roll succeeds, so each death drops at most
            // one feather.
            phantom.spawnAtLocation(new ItemStack(StrangeTrinketsModItems.EFFULGENT_FEATHER.get()));
        }
    }
    /**
     * Returns false when the player has no Curios inventory; otherwise true at the first equipped
     * slot holding the core.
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
