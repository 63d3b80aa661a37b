/*
 * Puts a player through the Blasphemy Core's effects using Game helpers. The tests cover curses
 * that follow the config and clear on removal, damage every 40 ticks in water, and doubled hits
 * that each add one effect from the configured list. They also check that the core comes off only
 * in creative mode and stays in its slot through death while other curios drop.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.configuration.StrangeTrinketsConfigurationConfiguration;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * The Blasphemy Core's binding and its curses.
 */
class BlasphemyCoreTest {
    @Test
    void cursesFollowTheConfigWhileWornAndGoWhenTakenOff() {
        Player player = Game.newPlayer();
        player.getAttribute(Attributes.ARMOR).setBaseValue(10);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        // A tick passes before any reading, so the values checked are those after the core has
        // been worn for one tick.
        Game.tick(1);
        // Base armour 10 becomes 5 and attack 1 becomes 0.5, so both are halved, and interaction
        // range drops from 3 to 2.5.
        assertEquals(5, player.getAttributeValue(Attributes.ARMOR), 1e-9);
        assertEquals(0.5, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        assertEquals(2.5, player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE), 1e-9);
        // Max health 20 scaled by 1 + (-0.3), the default fourth curse, gives 14. Health is also
        // 14, so the lowered cap pulls current health down.
        assertEquals(14, player.getMaxHealth(), 1e-5);
        assertEquals(14, player.getHealth(), 1e-5);
        // healing gained is scaled by 1 + HEALING = 0.5
        player.setHealth(10);
        Game.tick(1);
        player.heal(2);
        Game.tick(1);
        assertEquals(11, player.getHealth(), 1e-5);
        // a heal on the very next tick is scaled against the scaled health
        player.heal(2);
        Game.tick(1);
        assertEquals(12, player.getHealth(), 1e-5);
        // Creative mode is needed before the core can be taken off, as
        // survivalCannotTakeTheCoreOffCreativeCan shows.
        player.setCreative(true);
        Game.takeOff(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.tick(1);
        // Armour 10, attack 1, range 3 and max health 20 are the base values again, so removing
        // the core strips every curse.
        assertEquals(10, player.getAttributeValue(Attributes.ARMOR), 1e-9);
        assertEquals(1, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        assertEquals(3, player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE), 1e-9);
        assertEquals(20, player.getMaxHealth(), 1e-5);
    }

    @Test
    void inWaterEvery40TicksOutOfWorldDamage() {
        Player player = Game.newPlayer();
        player.setPos(50, 64, 50);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.tick(1);
        // Flag 3 both updates neighbours and sends the change to clients; from here the player
        // stands in water.
        Game.HOST.overworld.setBlock(player.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        // After 39 ticks in water no damage has landed yet, and the 40th tick brings the first
        // hit.
        Game.tick(39);
        assertEquals(14, player.getHealth(), 1e-5);
        Game.tick(1);
        // 10% of 14, doubled as every hit the wearer takes
        assertEquals(14 - 2.8f, player.getHealth(), 1e-4);
    }

    @Test
    void hitsAreDoubledAndEachGivesOneConfiguredEffect() {
        // Max health 1000 becomes 700 under the health curse, so 300 doubled hits of 1, 600 in
        // all, leave the player alive.
        Player player = Game.newPlayer(1000);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.tick(1);
        player.hurt(player.damageSources().generic(), 1);
        // One hit of 1 is doubled to 2, taking 700 down to 698.
        assertEquals(698, player.getHealth(), 1e-3);
        // A single hit brings a single effect.
        assertEquals(1, player.getActiveEffects().size());
        for (int i = 0; i < 299; i++)
            player.hurt(player.damageSources().generic(), 1);
        // 300 hits over 13 effects: each is missed with a chance of (12/13)^300, about 4e-11
        Set<String> given = new HashSet<>();
        for (MobEffectInstance effect : player.getActiveEffects())
            given.add(effect.getEffect().getKey().location().toString());
        // The set of effect ids given must equal the whole configured list, with repeated effects
        // collapsing into one entry.
        assertEquals(new HashSet<>(StrangeTrinketsConfigurationConfiguration.POTION_EFFECTS.get()), given);
    }

    @Test
    void survivalCannotTakeTheCoreOffCreativeCan() {
        Player player = Game.newPlayer();
        assertTrue(Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE));
        // In survival, takeOff returns an empty stack and the core is still found among the
        // curios.
        assertTrue(Game.takeOff(player, StrangeTrinketsModItems.BLASPHEMY_CORE).isEmpty());
        assertTrue(Game.curios(player).findFirstCurio(StrangeTrinketsModItems.BLASPHEMY_CORE.get()).isPresent());
        player.setCreative(true);
        assertSame(StrangeTrinketsModItems.BLASPHEMY_CORE.get(), Game.takeOff(player, StrangeTrinketsModItems.BLASPHEMY_CORE).getItem());
    }

    @Test
    void theCoreStaysInItsSlotThroughDeath() {
        Player player = Game.newPlayer();
        player.setPos(100, 64, 100);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.putOn(player, StrangeTrinketsModItems.ANCIENT_CHRONICLES);
        // 1000 damage kills the player outright despite the core.
        player.hurt(player.damageSources().generic(), 1000);
        assertFalse(player.isAlive());
        // Max health reads 20 after death, so the core's health curse no longer applies to the
        // dead player.
        assertEquals(20, player.getMaxHealth());
        assertTrue(Game.curios(player).findFirstCurio(StrangeTrinketsModItems.BLASPHEMY_CORE.get()).isPresent());
        assertFalse(Game.curios(player).findFirstCurio(StrangeTrinketsModItems.ANCIENT_CHRONICLES.get()).isPresent());
        // Only the Ancient Chronicles lands as an item in the player's block; the core stays
        // equipped.
        List<ItemEntity> dropped = Game.HOST.overworld.getEntitiesOfClass(ItemEntity.class, new AABB(player.blockPosition()));
        assertEquals(1, dropped.size());
        assertSame(StrangeTrinketsModItems.ANCIENT_CHRONICLES.get(), dropped.get(0).getItem().getItem());
    }
}
