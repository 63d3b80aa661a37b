/*
 * Checks the Guardian Healer's periodic 10% heal, which a hit delays, and its ultimate below half
 * health. The ultimate damages and ignites zombies within reach, spares a tamed wolf, grants a
 * short immunity and then waits on a cooldown.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

/**
 * The Guardian Healer's heal timer and its ultimate.
 */
class GuardianHealerTest {
    /**
     * Places a new mob at (x, 64, 0). Players from Game.newPlayer stand at (0, 64, 0), so x is the
     * mob's distance from the wearer.
     */
    private static <T extends Mob> T spawn(EntityType<T> type, double x) {
        T mob = type.create(Game.HOST.overworld);
        mob.setPos(x, 64, 0);
        Game.HOST.overworld.addFreshEntity(mob);
        return mob;
    }

    @Test
    void healsTenPercentEvery400TicksAndAHitRestartsTheWait() {
        Player player = Game.newPlayer();
        player.setHealth(12);
        Game.putOn(player, StrangeTrinketsModItems.GUARDIAN_HEALER);
        Game.tick(1);
        // Max health 20, so 10% is 2: health goes from 12 to 14 on the first tick the healer is
        // worn.
        assertEquals(14, player.getHealth(), 1e-5);
        Game.tick(300);
        // The hit at tick 302 takes health to 13 and restarts the 400-tick wait. There is no heal
        // after 399 more ticks, and 2 more ticks give the heal that reaches 15.
        player.hurt(player.damageSources().generic(), 1);
        Game.tick(399);
        assertEquals(13, player.getHealth(), 1e-5);
        Game.tick(2);
        assertEquals(15, player.getHealth(), 1e-5);
    }

    @Test
    void underHalfHealthTheUltimateHitsNearbyMobsButNotOwnPets() {
        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.GUARDIAN_HEALER);
        Game.tick(1);
        Zombie near = spawn(EntityType.ZOMBIE, 10);
        Zombie far = spawn(EntityType.ZOMBIE, 20);
        Wolf pet = spawn(EntityType.WOLF, 5);
        pet.tame(player);
        // A 14-point hit leaves 6 of 20, under half, which sets off the ultimate on the next tick.
        player.hurt(player.damageSources().generic(), 14);
        Game.tick(1);
        // the missing 14 health, as magic damage, and holy flames
        assertEquals(6, near.getHealth(), 1e-5);
        assertTrue(near.hasEffect(StrangeTrinketsModMobEffects.HOLY_FLAMES));
        // The zombie at distance 20 is out of reach, and the tamed wolf at 5 is skipped as the
        // wearer's own pet.
        assertEquals(20, far.getHealth(), 1e-5);
        assertEquals(20, pet.getHealth(), 1e-5);
        assertFalse(pet.hasEffect(StrangeTrinketsModMobEffects.HOLY_FLAMES));
        // 200 ticks of immunity, then the ultimate waits for its 1200-tick cooldown
        Game.tick(190);
        // 190 ticks after the ultimate, the wearer still refuses a hit.
        assertFalse(player.hurt(player.damageSources().generic(), 1));
        Game.tick(20);
        // At 210 ticks the immunity is over and a hit lands. Health drops to 5, so the wearer
        // stays under half and the ultimate can fire again once ready.
        assertTrue(player.hurt(player.damageSources().generic(), 1));
        Zombie second = spawn(EntityType.ZOMBIE, 8);
        Game.tick(900);
        // The second zombie, at distance 8, is untouched 1110 ticks after the ultimate, still
        // inside the 1200-tick cooldown.
        assertEquals(20, second.getHealth(), 1e-5);
        Game.tick(200);
        // At 1310 ticks the cooldown is past and the second zombie is hit.
        assertTrue(second.getHealth() < 20);
    }
}
