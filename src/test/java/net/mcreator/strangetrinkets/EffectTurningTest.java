/*
 * Each test adds a set of harmful effects and checks that they stay while the trinket is not worn.
 * It then puts the trinket on and checks, one tick later, that each harmful effect is gone. Its
 * paired beneficial effect must be present with the remaining duration and the same amplifier.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Ancient Chronicles, the Bronze Sacred Book and Grove of Decay turn bad effects into good
 * ones, keeping duration and amplifier.
 */
class EffectTurningTest {
    /**
     * Takes a map from harmful effect to the effect it should become. Amplifiers are handed out 0,
     * 1, 2 in the map's key order and read back in its entry order. This relies on keySet and
     * entrySet of the same Map instance iterating in the same order, which holds even though
     * Map.of's order itself is unspecified.
     */
    private static void assertTurns(Player player, DeferredItem<?> trinket, Map<Holder<MobEffect>, Holder<MobEffect>> turns) {
        int amplifier = 0;
        for (Holder<MobEffect> bad : turns.keySet())
            player.addEffect(new MobEffectInstance(bad, 600, amplifier++, false, true));
        // One tick with the trinket off takes every duration from 600 to 599.
        Game.tick(1);
        // not worn: nothing turns
        turns.keySet().forEach(bad -> assertTrue(player.hasEffect(bad)));
        // putOn must succeed. If the curios inventory refuses the trinket, the failure shows here
        // rather than as missing effects.
        assertTrue(Game.putOn(player, trinket));
        Game.tick(1);
        amplifier = 0;
        for (Map.Entry<Holder<MobEffect>, Holder<MobEffect>> turn : turns.entrySet()) {
            assertFalse(player.hasEffect(turn.getKey()));
            MobEffectInstance good = player.getEffect(turn.getValue());
            assertNotNull(good, turn.getValue().getKey().toString());
            // 600 minus the two ticks run, one before and one after putOn, gives 598. The turned
            // effect keeps the remaining time instead of restarting.
            assertEquals(598, good.getDuration());
            assertEquals(amplifier++, good.getAmplifier());
        }
    }

    @Test
    void ancientChroniclesTurnsWeaknessFatigueAndHunger() {
        assertTurns(Game.newPlayer(), StrangeTrinketsModItems.ANCIENT_CHRONICLES,
                Map.of(MobEffects.WEAKNESS, MobEffects.DAMAGE_BOOST, MobEffects.DIG_SLOWDOWN, MobEffects.DIG_SPEED, MobEffects.HUNGER, MobEffects.SATURATION));
    }

    @Test
    void bronzeSacredBookTurnsTheWindAndTrialEffects() {
        // The Blasphemy Core is worn before the book is put on, and assertTurns asserts that the
        // book's putOn succeeds in that state.
        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        assertTurns(player, StrangeTrinketsModItems.BRONZE_SACRED_BOOK, Map.of(MobEffects.WIND_CHARGED, MobEffects.DAMAGE_RESISTANCE, MobEffects.WEAVING, MobEffects.ABSORPTION,
                MobEffects.OOZING, MobEffects.DOLPHINS_GRACE, MobEffects.INFESTED, MobEffects.HERO_OF_THE_VILLAGE));
    }

    @Test
    void groveOfDecayTurnsPoisonNauseaAndBadLuck() {
        assertTurns(Game.newPlayer(), StrangeTrinketsModItems.GROVE_OF_DECAY,
                Map.of(MobEffects.POISON, MobEffects.INVISIBILITY, MobEffects.CONFUSION, MobEffects.JUMP, MobEffects.UNLUCK, MobEffects.LUCK));
    }
}
