/*
 * Checks three Nether Seal effects on a worn seal. Wither is replaced by regeneration one level
 * higher. Attack damage doubles while the wearer burns. Fire and lava damage is refused, while
 * other damage and lava on a player without the seal still land.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * The Nether Seal.
 */
class NetherSealTest {
    @Test
    void witherBecomesRegenerationOneLevelHigher() {
        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.NETHER_SEAL);
        // Wither at amplifier 1 for 200 ticks should become regeneration at amplifier 2 with 199
        // ticks left after one tick.
        player.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 1, false, true));
        Game.tick(1);
        assertFalse(player.hasEffect(MobEffects.WITHER));
        assertEquals(2, player.getEffect(MobEffects.REGENERATION).getAmplifier());
        assertEquals(199, player.getEffect(MobEffects.REGENERATION).getDuration());
    }

    @Test
    void attackDamageDoublesWhileBurning() {
        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.NETHER_SEAL);
        player.setRemainingFireTicks(5);
        Game.tick(1);
        // Base attack damage 1.0 doubles to 2.0 while fire ticks remain.
        assertEquals(2.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        Game.tick(5);
        // After 5 more ticks the fire has run out and attack damage is back to 1.0.
        assertEquals(1.0, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
    }

    @Test
    void fireAndLavaDoNoDamage() {
        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.NETHER_SEAL);
        assertFalse(player.hurt(player.damageSources().inFire(), 5));
        assertFalse(player.hurt(player.damageSources().onFire(), 5));
        assertFalse(player.hurt(player.damageSources().lava(), 5));
        // All three fire and lava hits are refused, so health stays 20, while a generic hit of 5
        // takes it to 15.
        assertEquals(20, player.getHealth());
        assertTrue(player.hurt(player.damageSources().generic(), 5));
        assertEquals(15, player.getHealth());
        Player without = Game.newPlayer();
        // A player without the seal takes lava damage.
        assertTrue(without.hurt(without.damageSources().lava(), 5));
    }
}
