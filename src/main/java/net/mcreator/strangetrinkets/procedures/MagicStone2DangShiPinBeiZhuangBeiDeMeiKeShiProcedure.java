/*
 * Applies the life magic stone curio both ways in one incoming-damage handler: a wearer who is hit
 * takes reduced damage, and a wearer who deals damage takes 10 magic damage in return. Both
 * branches can act on a single event when one wearer hits another.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.Optional;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@EventBusSubscriber(modid = "strange_trinkets")
public class MagicStone2DangShiPinBeiZhuangBeiDeMeiKeShiProcedure {

    private static boolean hasLifeMagicStone(Player player) {
        Optional<ICuriosItemHandler> curiosInv = CuriosApi.getCuriosInventory(player);
        return curiosInv.map(inv -> inv.findFirstCurio(StrangeTrinketsModItems.LIFE_MAGIC_STONE.get()).isPresent()).orElse(false);
    }

    @SubscribeEvent
    public static void onLivingIncomingDamage(LivingIncomingDamageEvent event) {
        DamageSource source = event.getSource();

        // 受击体
        if (event.getEntity() instanceof Player victim) {
            if (hasLifeMagicStone(victim)) {
                // 计算生命值减伤比例
                // 基准20HP对应50%减伤，超过20HP按反比计算
                double maxHealth = victim.getMaxHealth();
                // Max health below 20 is treated as 20, so the cut is at most 50%: 20 max gives
                // 0.5 (10 becomes 5), 40 max gives 0.25 (10 becomes 7.5).
                double reductionRatio = (20.0 / Math.max(maxHealth, 20.0)) * 0.5; // 20HP→50%减伤
                // 最终伤害 = 基础伤害×(1-减伤比例)
                float originalDamage = event.getAmount();
                float finalDamage = originalDamage * (1.0f - (float) reductionRatio);
                event.setAmount(finalDamage);
            }
        }

        // 攻击体
        if (source.getEntity() instanceof Player attacker) {
            if (hasLifeMagicStone(attacker)) {
                DamageSource magicDamage = attacker.damageSources().magic();
                // The plain magic source has no attacking entity, so this self-hit comes back
                // through this handler only as a victim and, at 20 max health, is cut to 5 by the
                // branch above.
                attacker.hurt(magicDamage, 10.0f); // 对攻击者自身造成10点魔法伤害
            }
        }
    }

    public static void execute() {

    }
}
