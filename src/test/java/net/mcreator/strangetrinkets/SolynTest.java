/*
 * Puts the Blasphemy Core and Solyn on one player and gives it all twelve bad effects from the
 * table at amplifier 1 for 300 ticks. After a single tick, each bad effect must be gone and its
 * paired good effect present. The pairs are held in one map, which serves both to add the bad
 * effects and to check the results.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

/**
 * Solyn turns each configured a into b and removes every configured a (default list).
 */
class SolynTest {
    @Test
    void everyDefaultPairTurns() {
        Map<Holder<MobEffect>, Holder<MobEffect>> pairs = Map.ofEntries(Map.entry(MobEffects.WEAKNESS, MobEffects.DAMAGE_BOOST), Map.entry(MobEffects.DIG_SLOWDOWN, MobEffects.DIG_SPEED),
                Map.entry(MobEffects.HUNGER, MobEffects.SATURATION), Map.entry(MobEffects.POISON, MobEffects.INVISIBILITY), Map.entry(MobEffects.CONFUSION, MobEffects.JUMP),
                Map.entry(MobEffects.UNLUCK, MobEffects.LUCK), Map.entry(MobEffects.DARKNESS, MobEffects.NIGHT_VISION), Map.entry(MobEffects.MOVEMENT_SLOWDOWN, MobEffects.MOVEMENT_SPEED),
                Map.entry(MobEffects.WIND_CHARGED, MobEffects.DAMAGE_RESISTANCE), Map.entry(MobEffects.WEAVING, MobEffects.ABSORPTION),
                Map.entry(MobEffects.OOZING, MobEffects.DOLPHINS_GRACE), Map.entry(MobEffects.INFESTED, MobEffects.HERO_OF_THE_VILLAGE));
        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.putOn(player, StrangeTrinketsModItems.SOLYN);
        // Every bad effect is applied before the only tick, so all twelve are turned in the same
        // tick.
        pairs.keySet().forEach(bad -> player.addEffect(new MobEffectInstance(bad, 300, 1, false, true)));
        Game.tick(1);
        pairs.forEach((bad, good) -> {
            assertFalse(player.hasEffect(bad), bad.getKey().toString());
            MobEffectInstance turned = player.getEffect(good);
            assertNotNull(turned, good.getKey().toString());
            // The amplifier given to the bad effect, 1, must carry over to the good one unchanged.
            assertEquals(1, turned.getAmplifier());
            // 300 ticks were given and one tick has passed, so 299 shows that the good effect
            // keeps the remaining time rather than starting a new duration.
            assertEquals(299, turned.getDuration());
        });
    }
}
