/*
 * Ties the mysterious dice to two events: a player wearing it as a curio takes 50% more damage,
 * and the first barrel a player right-clicks gives that player one dice. The one-time grant is
 * recorded as a flag inside the player's persisted data.
 */
package net.mcreator.strangetrinkets.procedures;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import top.theillusivec4.curios.api.CuriosApi;

@EventBusSubscriber(modid = "strange_trinkets")
public class MysteriousDiceEvents {

    // NBT 标签名称
    private static final String TAG_RECEIVED_DICE = "ReceivedMysteriousDice";

    // ==========================================
    // 1. 伤害提升逻辑
    // ==========================================
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        // 检查受击实体是否为玩家
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }

        // 确保仅在服务端执行
        if (player.level().isClientSide) {
            return;
        }

        // 使用 Curios API 检查玩家是否在饰品栏装备了 MYSTERIOUS_DICE
        CuriosApi.getCuriosInventory(player).ifPresent(inv -> {
            // The multiplier raises damage taken by the wearer itself: a 4-point hit at this stage
            // becomes 6.
            if (inv.findFirstCurio(StrangeTrinketsModItems.MYSTERIOUS_DICE.get()).isPresent()) {
                // 涨幅 50%（即 1.5 倍伤害）
                float newDamage = event.getNewDamage() * 1.5f;
                event.setNewDamage(newDamage);
            }
        });
    }

    // ==========================================
    // 2. 物品获取逻辑
    // ==========================================
    @SubscribeEvent
    public static void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();

        // 确保仅在服务端执行
        if (player.level().isClientSide) {
            return;
        }

        // 判定点击的方块是否为桶 (Blocks.BARREL)
        if (player.level().getBlockState(event.getPos()).is(Blocks.BARREL)) {
            // The persistent flag makes the dice a one-time reward per player; it is kept under
            // PlayerPersisted, the part of the data that is carried over on respawn.
            CompoundTag data = player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG);

            // 只有第一次点击桶时获得骰子
            if (!data.getBoolean(TAG_RECEIVED_DICE)) {

                // 标记为已点击，防止重复发放
                data.putBoolean(TAG_RECEIVED_DICE, true);
                // getCompound returns a new, unattached tag when PlayerPersisted is absent, so
                // putting it back is what makes the flag stick for a new player.
                player.getPersistentData().put(Player.PERSISTED_NBT_TAG, data);

                // 给予 MYSTERIOUS_DICE
                // 如果背包满了，物品掉落在脚下
                ItemStack dice = new ItemStack(StrangeTrinketsModItems.MYSTERIOUS_DICE.get());
                if (!player.addItem(dice)) {
                    player.drop(dice, false);
                }
            }
        }
    }
}
