/*
 * Samples the Dodge Scarf's random dodge over 400 rounds and counts the rounds that cost no
 * health. After the first dodge it checks once that every hit fails for the following ticks. It
 * also checks that a player without the scarf takes small hits in full.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.entity.player.Player;

/**
 * The Dodge Scarf dodges a quarter of hits, then every hit for 10 ticks.
 */
class DodgeScarfTest {
    @Test
    void aQuarterOfHitsAreDodgedThenTenTicksOfDodging() {
        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.DODGE_SCARF);
        int dodged = 0;
        boolean windowSeen = false;
        // Each round resets health to 20 and hits through Game.taken. That helper clears
        // invulnerableTime first, so a round counts as dodged only when the scarf, not the hurt
        // cooldown, stops the damage.
        for (int i = 0; i < 400; i++) {
            player.setHealth(20);
            if (Game.taken(player, player.damageSources().generic(), 1) > 0)
                continue;
            dodged++;
            if (!windowSeen) {
                // the next 9 ticks dodge every hit, without a roll
                for (int t = 0; t < 10; t++) {
                    // Twenty hits on each of ten ticks must all return false, 200 in all, so a
                    // chance roll alone could not pass.
                    for (int hit = 0; hit < 20; hit++)
                        assertFalse(player.hurt(player.damageSources().generic(), 1));
                    Game.tick(1);
                }
                windowSeen = true;
            }
            // Ten ticks between rounds let any open dodge window run out, so each round is a fresh
            // roll.
            Game.tick(10);
        }
        // 400 tries at 25%: 100 expected, 50..150 is more than 5 standard deviations
        assertTrue(dodged > 50 && dodged < 150, "dodged " + dodged);
        Player without = Game.newPlayer();
        // Without the scarf, all 20 hits of 0.5 must cost exactly 0.5.
        for (int i = 0; i < 20; i++)
            assertEquals(0.5f, Game.taken(without, without.damageSources().generic(), 0.5f));
    }
}
