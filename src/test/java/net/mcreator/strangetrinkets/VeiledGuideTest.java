/*
 * Exercises the Veiled Guide worn by players placed at x 950, z 950. The tests cover turning
 * darkness and slowness into night vision and speed, healing and extra attack damage inside an
 * overworld deep dark area but not inside the same area in the nether, and the change in damage
 * both ways in fights with a warden. Biomes are painted over a fixed box, so the wearer's height
 * alone decides whether it stands in the deep dark.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * The Veiled Guide.
 */
class VeiledGuideTest {
    /**
     * Spans x and z from 900 to 1000 and y from -60 to 0, so a wearer at y -40 is inside and one
     * at y 64 is outside.
     */
    private static final AABB DEEP_DARK = new AABB(900, -60, 900, 1000, 0, 1000);

    /**
     * Adds a player at (950, y, 950) to the given level and then puts the guide on it; the height
     * chooses inside or outside DEEP_DARK.
     */
    private static Player wearer(Level level, double y) {
        Player player = new Player(level);
        player.setPos(950, y, 950);
        level.addFreshEntity(player);
        Game.putOn(player, StrangeTrinketsModItems.VEILED_GUIDE);
        return player;
    }

    @Test
    void darknessAndSlownessTurnIntoNightVisionAndSpeed() {
        Player player = wearer(Game.HOST.overworld, 64);
        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 300, 1, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 300, 2, false, true));
        Game.tick(1);
        assertFalse(player.hasEffect(MobEffects.DARKNESS));
        assertFalse(player.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
        // Darkness at amplifier 1 for 300 ticks becomes night vision at amplifier 1 with 299 ticks
        // left after one tick; slowness at 2 becomes speed at 2.
        assertEquals(1, player.getEffect(MobEffects.NIGHT_VISION).getAmplifier());
        assertEquals(299, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
        assertEquals(2, player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
    }

    @Test
    void theOverworldsDeepDarkHealsAndStrengthens() {
        Game.HOST.overworld.setBiome(DEEP_DARK, ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("deep_dark")));
        // The nether gets the same deep dark box, so the nether case below differs from the
        // overworld case only in its dimension.
        Game.HOST.nether.setBiome(DEEP_DARK, ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("deep_dark")));
        Player player = wearer(Game.HOST.overworld, -40);
        player.setHealth(10);
        Game.tick(20);
        // In 20 ticks, health rises from 10 to exactly 11, and attack damage goes from base 1 to
        // 1.5.
        assertEquals(11, player.getHealth(), 1e-6);
        assertEquals(1.5, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        player.setPos(950, 64, 950);
        Game.tick(20);
        assertEquals(11, player.getHealth(), 1e-6);
        // After moving to y 64, outside the box, health stays at 11 over the next 20 ticks and
        // attack damage falls back to 1, so the bonus is removed on leaving.
        assertEquals(1, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        // the same biome in the nether gives nothing
        Player inNether = wearer(Game.HOST.nether, -40);
        inNether.setHealth(10);
        Game.tick(20);
        // In the nether deep dark box, health stays at 10 and attack damage stays at 1.
        assertEquals(10, inNether.getHealth(), 1e-6);
        assertEquals(1, inNether.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
    }

    @Test
    void wardenHitsAreCutAndHitsOnWardensDoubled() {
        Player player = wearer(Game.HOST.overworld, 64);
        // The warden is never added to the level; it serves only as the attacker in damage sources
        // and as a target.
        Warden warden = EntityType.WARDEN.create(Game.HOST.overworld);
        player.hurt(player.damageSources().mobAttack(warden), 10);
        // A hit of 10 leaves the wearer at 18 of 20, while the player without the guide below
        // loses the full 10, so the wearer takes a fifth of the damage.
        assertEquals(18, player.getHealth(), 1e-5);
        warden.hurt(player.damageSources().playerAttack(player), 10);
        // The warden goes from 500 to 480, taking 20 from a hit of 10.
        assertEquals(480, warden.getHealth(), 1e-5);
        Player without = Game.newPlayer();
        without.hurt(without.damageSources().mobAttack(warden), 10);
        assertEquals(10, without.getHealth(), 1e-5);
    }
}
