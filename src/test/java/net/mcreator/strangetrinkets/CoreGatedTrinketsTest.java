/*
 * Tries six trinkets on a player without a core and expects each to be refused. After the core
 * goes on, each trinket must go on and come off again. A dodge scarf on a fresh player shows that
 * ungated curios need no core.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * These trinkets go on only while a Blasphemy Core is worn.
 */
class CoreGatedTrinketsTest {
    @Test
    void gatedTrinketsNeedAWornCore() {
        List<DeferredItem<?>> gated = List.of(StrangeTrinketsModItems.BRONZE_SACRED_BOOK, StrangeTrinketsModItems.SOLYN, StrangeTrinketsModItems.GUARDIAN_DEFENDER,
                StrangeTrinketsModItems.LIFE_MAGIC_STONE, StrangeTrinketsModItems.MAGIC_MAGIC_STONE, StrangeTrinketsModItems.MYSTERIOUS_DICE);
        Player player = Game.newPlayer();
        for (DeferredItem<?> trinket : gated)
            assertFalse(Game.putOn(player, trinket), trinket.getId().toString());
        assertTrue(Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE));
        for (DeferredItem<?> trinket : gated) {
            assertTrue(Game.putOn(player, trinket), trinket.getId().toString());
            // Unlike the core, these come off in survival, so takeOff returns a non-empty stack.
            assertFalse(Game.takeOff(player, trinket).isEmpty());
        }
        // an ungated trinket needs no core
        assertTrue(Game.putOn(Game.newPlayer(), StrangeTrinketsModItems.DODGE_SCARF));
    }
}
