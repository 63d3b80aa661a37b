/*
 * Checks that the host created the mod instance and registered its entries under the
 * strange_trinkets namespace. It counts the mod's items, blocks, effects, potions and creative
 * tabs, and looks up a few of them by id. It also checks how many event subscriber classes the
 * host recorded, including two procedure classes.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.mcreator.strangetrinkets.potion.HolyFlamesMobEffect;
import net.mcreator.strangetrinkets.procedures.AncientChronicles2Procedure;
import net.mcreator.strangetrinkets.procedures.HolyFlames1Procedure;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * The host loads the mod and every entry is registered under strange_trinkets.
 */
class LoadTest {
    /**
     * Counts only ids in the strange_trinkets namespace, so vanilla and other mods' entries do not
     * change the numbers.
     */
    private static long count(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("strange_trinkets")).count();
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("strange_trinkets", path);
    }

    @Test
    void loadingRegistersEveryEntryOfTheMod() {
        assertInstanceOf(StrangeTrinketsMod.class, Game.HOST.mod);
        // 54 items, the same number of paths CreativeTabTest expects in the tab.
        assertEquals(54, count(BuiltInRegistries.ITEM));
        assertEquals(2, count(BuiltInRegistries.BLOCK));
        assertEquals(1, count(BuiltInRegistries.MOB_EFFECT));
        assertEquals(2, count(BuiltInRegistries.POTION));
        assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));
        // The registered holy_flames entry must be a HolyFlamesMobEffect, and the deferred holder
        // must report the same id.
        assertInstanceOf(HolyFlamesMobEffect.class, BuiltInRegistries.MOB_EFFECT.get(id("holy_flames")));
        assertEquals(id("holy_flames"), StrangeTrinketsModMobEffects.HOLY_FLAMES.getId());
        for (String potion : List.of("holy_flame", "decay"))
            assertTrue(BuiltInRegistries.POTION.containsKey(id(potion)), potion);
        for (String item : List.of("iron_ring", "blasphemy_core", "hallowed_ore", "deepslate_hallowed_ore", "corrupted_netherite_boots", "life_magic_stone"))
            assertTrue(BuiltInRegistries.ITEM.containsKey(id(item)), item);
        assertTrue(BuiltInRegistries.CREATIVE_MODE_TAB.containsKey(id("strange_trinkets")));
    }

    @Test
    void everyEventSubscriberIsSubscribed() {
        // Exactly 20 subscriber classes; one more or one fewer fails this check.
        assertEquals(20, Game.HOST.subscribers.size());
        // with and without a modid: a class of the mod's own jar is subscribed either way
        assertTrue(Game.HOST.subscribers.contains(AncientChronicles2Procedure.class));
        assertTrue(Game.HOST.subscribers.contains(HolyFlames1Procedure.class));
    }
}
