/*
 * Checks Blasphemy Divine's three layers through Game.taken on wearers with chosen max health.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

/**
 * Blasphemy Divine's three layers against damage.
 */
class BlasphemyDivineTest {
    private static Player wearer(double maxHealth) {
        Player player = Game.newPlayer(maxHealth);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_DIVINE);
        return player;
    }

    @Test
    void hugeHitsAreCutByHowManyTimesMaxHealthTheyAre() {
        Player twice = wearer(100);
        // At max health 100: 210 (2.1 times) leaves 84, 410 (4.1 times) leaves 82, 610 (6.1 times)
        // leaves nothing, and 90, below max health, passes unchanged.
        assertEquals(84, Game.taken(twice, twice.damageSources().generic(), 210), 1e-3);
        Player fourTimes = wearer(100);
        assertEquals(82, Game.taken(fourTimes, fourTimes.damageSources().generic(), 410), 1e-3);
        Player sixTimes = wearer(100);
        assertEquals(0, Game.taken(sixTimes, sixTimes.damageSources().generic(), 610), 1e-3);
        Player normal = wearer(100);
        assertEquals(90, Game.taken(normal, normal.damageSources().generic(), 90), 1e-3);
    }

    @Test
    void theSameDamageTypeIsAdaptedToAndThenIgnored() {
        Player player = wearer(100);
        for (int n = 0; n < 10; n++) {
            // Each repeat of magic damage keeps 0.8 of the last: 1, 0.8, 0.64 and so on. The
            // 16-tick pauses keep the quick-hit halving from stacking.
            assertEquals(Math.pow(0.8, n), Game.taken(player, player.damageSources().magic(), 1), 1e-4, "hit " + n);
            Game.tick(16);
        }
        // After ten hits of one type, the eleventh of that type is ignored.
        assertEquals(0, Game.taken(player, player.damageSources().magic(), 1), 1e-6);
        // another type starts again from full
        assertEquals(1, Game.taken(player, player.damageSources().generic(), 1), 1e-6);
    }

    @Test
    void quickHitsAreHalvedPerStackAndThenIgnored() {
        Player player = wearer(1000);
        for (int n = 0; n < 10; n++) {
            // alternating types, so no adaptation builds up
            DamageSource source = n % 2 == 0 ? player.damageSources().generic() : player.damageSources().magic();
            // Hit n keeps 64 times 0.5 to the n: 64, 32, 16, down to 0.125 on the tenth.
            assertEquals(64 * Math.pow(0.5, n), Game.taken(player, source, 64), 1e-3, "hit " + n);
        }
        assertEquals(0, Game.taken(player, player.damageSources().generic(), 64), 1e-6);
        // A 16-tick pause clears the stacks, so a full 64 lands again.
        Game.tick(16);
        assertEquals(64, Game.taken(player, player.damageSources().magic(), 64), 1e-3);
    }
}
