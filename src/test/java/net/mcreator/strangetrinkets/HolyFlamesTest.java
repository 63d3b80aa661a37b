/*
 * Checks the holy flames effect on a plain player, on a Blasphemy Divine wearer and on a Warden,
 * and the effect carried by the holy_flame potion. A burning target cannot heal and takes a share
 * of its max health each second. The player cannot remove the effect. The Blasphemy Divine wearer
 * gains that share instead and does not burn.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModPotions;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;

/**
 * Holy flames on a player, on a Blasphemy Divine wearer and on a mob; the holy_flame potion.
 */
class HolyFlamesTest {
    /**
     * Raises base max health before setting health, since setHealth is capped at max health. With
     * 1000 max, health starts at 500, 5% + 20 is 70, and 1% is 10.
     */
    private static Player player(double maxHealth) {
        Player player = Game.newPlayer();
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(maxHealth);
        player.setHealth(500);
        return player;
    }

    private static void ignite(LivingEntity entity) {
        // 600 ticks at amplifier 0.
        entity.addEffect(new MobEffectInstance(StrangeTrinketsModMobEffects.HOLY_FLAMES, 600, 0, false, true));
    }

    @Test
    void aPlayerBurnsCannotHealAndCannotBeCured() {
        Player player = player(1000);
        ignite(player);
        Game.tick(1);
        assertTrue(player.isOnFire());
        float before = player.getHealth();
        // A 50-point heal leaves health unchanged while burning.
        player.heal(50);
        assertEquals(before, player.getHealth());
        // removeEffect reports nothing removed, and removeAllEffects also leaves the effect in
        // place.
        assertFalse(player.removeEffect(StrangeTrinketsModMobEffects.HOLY_FLAMES));
        player.removeAllEffects();
        assertTrue(player.hasEffect(StrangeTrinketsModMobEffects.HOLY_FLAMES));
        Game.tick(20);
        // two hits of 5% + 20 and one of 1% in any 20 ticks
        assertEquals(before - 2 * 70 - 10, player.getHealth(), 1e-3);
    }

    @Test
    void aBlasphemyDivineWearerHealsInstead() {
        Player player = player(1000);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_DIVINE);
        ignite(player);
        Game.tick(20);
        // The wearer gains the two 70-point shares, 500 + 140 = 640, and loses nothing to the 1%
        // share.
        assertEquals(500 + 2 * 70, player.getHealth(), 1e-3);
        assertFalse(player.isOnFire());
    }

    @Test
    void aMobBurnsAndCannotHeal() {
        // The Warden's 500 max health gives 5% + 20 = 45 and 1% = 5, so 500 - 90 - 5 = 405 after
        // 20 ticks.
        Warden warden = EntityType.WARDEN.create(Game.HOST.overworld);
        Game.HOST.overworld.addFreshEntity(warden);
        ignite(warden);
        Game.tick(20);
        assertTrue(warden.isOnFire());
        assertEquals(500 - 2 * 45 - 5, warden.getHealth(), 1e-3);
        // Healing a burning mob changes nothing either.
        warden.heal(50);
        assertEquals(500 - 2 * 45 - 5, warden.getHealth(), 1e-3);
    }

    @Test
    void theHolyFlamePotionHoldsItFor3600Ticks() {
        // The potion's first effect must be holy flames, for 3600 ticks at amplifier 0, and the
        // same object as the registered effect.
        MobEffectInstance effect = StrangeTrinketsModPotions.HOLY_FLAME.get().getEffects().get(0);
        assertTrue(effect.getEffect().is(StrangeTrinketsModMobEffects.HOLY_FLAMES));
        assertEquals(3600, effect.getDuration());
        assertEquals(0, effect.getAmplifier());
        assertSame(StrangeTrinketsModMobEffects.HOLY_FLAMES.get(), effect.getEffect().value());
    }
}
