package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.entity.player.Player;

/**
 * The Guardian Defender's three charges, its cut of other hits and its cooldown.
 */
class GuardianDefenderTest {
    @Test
    void threeChargesCancelBigHitsThenCooldown() {
        Player player = Game.newPlayer(100);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.putOn(player, StrangeTrinketsModItems.GUARDIAN_DEFENDER);
        Game.tick(1);
        // with the core: max health 70, so 7 is the 10% threshold, and every hit is doubled
        assertEquals(2.8f, Game.taken(player, player.damageSources().generic(), 2), 1e-4);
        for (int charge = 0; charge < 3; charge++)
            assertEquals(0, Game.taken(player, player.damageSources().generic(), 10), 1e-6);
        // With the charges spent, 10 doubles to 20 and is cut to 14.
        assertEquals(14, Game.taken(player, player.damageSources().generic(), 10), 1e-4);
        Game.tick(1199);
        assertEquals(14, Game.taken(player, player.damageSources().generic(), 10), 1e-4);
        // The charges return 1200 ticks after the third one was used; at 1199 there are still
        // none.
        Game.tick(1);
        assertEquals(0, Game.taken(player, player.damageSources().generic(), 10), 1e-6);
    }
}
