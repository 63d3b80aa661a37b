/*
 * Reads the common config file from the game directory and checks some default lines. It then
 * rewrites four values, reloads, and checks that the Blasphemy Core and Solyn follow the new
 * values.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.configuration.StrangeTrinketsConfigurationConfiguration;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;

/**
 * The config file is written with its defaults, and edited values are what the items use.
 */
class ConfigTest {
    /**
     * Replaces a key's whole value on its own line. (?m) lets ^ and $ match at each line, and the
     * key is matched in quotes as the file writes it. A key that isn't found leaves the text as it
     * was.
     */
    private static String set(String toml, String key, String value) {
        return toml.replaceAll("(?m)^\"" + key + "\" = .*$", "\"" + key + "\" = " + value);
    }

    @Test
    void writtenWithDefaultsThenEditedValuesAreUsed() throws Exception {
        Path file = Game.HOST.gameDir.resolve("config/strange_trinkets-common.toml");
        String toml = Files.readString(file);
        for (String line : List.of("\"第一诅咒\" = -0.5", "\"第四诅咒\" = -0.3", "\"第六诅咒_时长\" = 200", "\"第七诅咒_百分比\" = 0.1", "\"minecraft:weakness->minecraft:strength\""))
            assertTrue(toml.contains(line), line);
        assertEquals(-0.3, StrangeTrinketsConfigurationConfiguration.MAX_HEALTH.get());

        // A health curse of -0.5 halves 20 to 10, which the test checks below.
        toml = set(toml, "第四诅咒", "-0.5");
        // With poison as the only listed effect, one hit must give exactly poison and nothing
        // else.
        toml = set(toml, "第六诅咒_效果列表", "[\"minecraft:poison\"]");
        toml = set(toml, "第七诅咒_百分比", "0.25");
        // With hunger to luck as the only conversion, hunger turns into luck while weakness, no
        // longer listed, stays.
        toml = set(toml, "索林_效果转化列表", "[\"minecraft:hunger->minecraft:luck\"]");
        Files.writeString(file, toml);
        // The edited file only takes effect after this reload.
        Game.HOST.reloadConfigs();

        Player player = Game.newPlayer();
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.putOn(player, StrangeTrinketsModItems.SOLYN);
        Game.tick(1);
        assertEquals(10, player.getMaxHealth(), 1e-5);
        player.hurt(player.damageSources().generic(), 1);
        assertTrue(player.hasEffect(MobEffects.POISON));
        assertEquals(1, player.getActiveEffects().size());

        player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 100, 0, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 0, false, true));
        Game.tick(1);
        assertTrue(player.hasEffect(MobEffects.LUCK));
        assertFalse(player.hasEffect(MobEffects.HUNGER));
        assertTrue(player.hasEffect(MobEffects.WEAKNESS));

        // Water at the player's block starts the 40-tick damage cycle.
        Game.HOST.overworld.setBlock(player.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        float before = player.getHealth();
        Game.tick(40);
        // 25% of 10, doubled by the core
        assertEquals(before - 5, player.getHealth(), 1e-4);
    }
}
