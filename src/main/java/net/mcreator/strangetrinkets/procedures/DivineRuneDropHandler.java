/*
 * Lets a Nether monster drop a divine rune when it dies on the server at Y 128 or lower while
 * under holy flames. A nearby player must wear a blasphemy core. That same player's maximum health
 * times eight must be below the monster's maximum health. If a player passes both checks, a single
 * 30% roll spawns the rune at the monster's position. The dimension, height and effect checks come
 * before the player search, so the box query runs only for monsters that already qualify.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.List;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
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
public class DivineRuneDropHandler {
    // 预生成随机数生成器（避免重复创建实例）
    private static final RandomSource RANDOM = RandomSource.create();
    @SubscribeEvent // 自动监听所有实体死亡事件
    public static void onLivingDeath(LivingDeathEvent event) {
        // 1. 检查死亡实体是否为 Monster
        LivingEntity deadEntity = event.getEntity();
        // Any entity that does not extend Monster leaves here, whatever effects it has.
        if (!(deadEntity instanceof Monster)) return;
        // 2. 检查是否应在服务端生成物品
        Level level = deadEntity.level();
        // A client-side death event never spawns items.
        if (level.isClientSide) return;
        // 3. 检查维度是否为地狱
        if (!level.dimension().equals(Level.NETHER)) return;
        // 4. 检查高度是否在128格以下
        if (deadEntity.getY() > 128) return;
        // 5. 检查是否有神圣之焰效果
        if (!deadEntity.hasEffect(StrangeTrinketsModMobEffects.HOLY_FLAMES)) return;
        // 6. 检查是否有玩家同时满足两个条件
        double deadEntityMaxHealth = deadEntity.getAttributeValue(Attributes.MAX_HEALTH);
        // 计算搜索范围
        AABB searchBox = new AABB(deadEntity.blockPosition()).inflate(32.0);
        // 获取范围内的玩家
        List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, searchBox);
        // Becomes true only when one and the same player passes both the core check and the health
        // check. Two players who each pass one check do not count.
        boolean hasValidPlayer = false;
        for (Player player : nearbyPlayers) {
            // 检查饰品
            if (!isWearingBlasphemyCore(player)) continue;
            // 检查最大生命值条件
            double playerMaxHealth = player.getAttributeValue(Attributes.MAX_HEALTH);
            // The comparison is strict. A player with 20 maximum health needs a monster above 160,
            // so a monster with exactly 160 fails. A player with 40 maximum health needs one above
            // 320.
            if (deadEntityMaxHealth > playerMaxHealth * 8.0) {
                hasValidPlayer = true;
                break;
            }
        }
        // No qualifying player means no roll at all.
        if (!hasValidPlayer) return;
        // 7. 概率判定（30%几率）
        if (RANDOM.nextFloat() < 0.30f) {
            // This line is reached only when the 30% roll succeeds. Each death gets at most one
            // rune.
            deadEntity.spawnAtLocation(new ItemStack(StrangeTrinketsModItems.DIVINE_RUNE.get()));
        }
    }
    // Curios API 饰品检测方法
    private static boolean isWearingBlasphemyCore(Player player) {
        // Returns false when the player has no Curios inventory; otherwise true at the first
        // equipped slot holding the core.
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
