/*
 * Measures how often mobs killed under holy flames near a Blasphemy Core wearer drop the mod's
 * rare items. Each drops call kills its mobs on one block and counts the matching item entities in
 * that block's box. Each call first moves to a new x column 1000 blocks further on, so items and
 * players left by earlier cases are not counted. The cases vary height, dimension, mob type,
 * flames, the core and the wearer's max health to mark where each drop starts and stops.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Rare drops of mobs dying with holy flames near a Blasphemy Core wearer. Each case is tried
 * 400 times; the bounds are more than 4.5 standard deviations from the expected count.
 */
class RareDropsTest {
    /**
     * Shared by every drops call and starts at 0, so the first case runs at x 1000, the next at
     * 2000, and so on.
     */
    private static int x;

    /**
     * Kills 400 mobs of the type at height y, beside a wearer, and counts the item dropped.
     */
    private static long drops(Level level, EntityType<? extends Mob> type, double y, boolean flames, boolean core, double wearerMaxHealth, DeferredItem<Item> item) {
        x += 1000;
        Player player = new Player(level);
        // The wearer stands 10 blocks along x from the mobs, close to them but outside the
        // one-block box counted at the end.
        player.setPos(x + 10, y, 0);
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(wearerMaxHealth);
        level.addFreshEntity(player);
        if (core)
            Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.tick(1);
        // Every mob is spawned on the same spot, so all of their drops land in the single box
        // counted below.
        for (int i = 0; i < 400; i++) {
            Mob mob = type.create(level);
            mob.setPos(x, y, 0);
            level.addFreshEntity(mob);
            if (flames)
                mob.addEffect(new MobEffectInstance(StrangeTrinketsModMobEffects.HOLY_FLAMES, 100, 0, false, true));
            // 10000 generic damage is far above a warden's 500 or a phantom's 20 health, so each
            // mob dies from this one hit while holy flames (100 ticks, amplifier 0) is still on
            // it.
            mob.hurt(mob.damageSources().generic(), 10000);
        }
        // Only item entities inside the unit box at (x, y, 0) whose stack holds the wanted item
        // are counted; any other loot the mob drops is filtered out.
        return level.getEntitiesOfClass(ItemEntity.class, new AABB(BlockPos.containing(x, y, 0))).stream().filter(drop -> drop.getItem().getItem() == item.get()).count();
    }

    private static void assertBetween(long low, long high, long count) {
        assertTrue(count >= low && count <= high, "count " + count);
    }

    @Test
    void aDeepWardenDropsADivineGeode() {
        Level overworld = Game.HOST.overworld;
        // y -50 yields geodes and y -49 never does, which marks the height edge; at -60, a run
        // without flames and a run without the core both give none.
        assertBetween(1, 45, drops(overworld, EntityType.WARDEN, -50, true, true, 20, StrangeTrinketsModItems.DIVINE_GEODE));
        assertEquals(0, drops(overworld, EntityType.WARDEN, -49, true, true, 20, StrangeTrinketsModItems.DIVINE_GEODE));
        assertEquals(0, drops(overworld, EntityType.WARDEN, -60, false, true, 20, StrangeTrinketsModItems.DIVINE_GEODE));
        assertEquals(0, drops(overworld, EntityType.WARDEN, -60, true, false, 20, StrangeTrinketsModItems.DIVINE_GEODE));
    }

    @Test
    void aStrongNetherMonsterDropsADivineRune() {
        // with the core a 20 max health wearer has 14, so a warden's 500 is over 8 times it; 100 makes 70
        assertBetween(70, 170, drops(Game.HOST.nether, EntityType.WARDEN, 128, true, true, 20, StrangeTrinketsModItems.DIVINE_RUNE));
        // The existing note gives 70 for a 100 max health wearer; 8 times that is 560, which a
        // warden's 500 does not exceed, so no rune drops.
        assertEquals(0, drops(Game.HOST.nether, EntityType.WARDEN, 64, true, true, 100, StrangeTrinketsModItems.DIVINE_RUNE));
        // y 128 gives runes and 129 none, and the same case in the overworld gives none, so both
        // the height and the dimension are checked.
        assertEquals(0, drops(Game.HOST.nether, EntityType.WARDEN, 129, true, true, 20, StrangeTrinketsModItems.DIVINE_RUNE));
        assertEquals(0, drops(Game.HOST.overworld, EntityType.WARDEN, 64, true, true, 20, StrangeTrinketsModItems.DIVINE_RUNE));
        // A phantom's 20 health is over 8 times even the unreduced 1 of this wearer, so this case
        // fails on mob type rather than strength.
        assertEquals(0, drops(Game.HOST.nether, EntityType.PHANTOM, 64, true, true, 1, StrangeTrinketsModItems.DIVINE_RUNE));
    }

    @Test
    void aHighPhantomDropsAnEffulgentFeather() {
        assertBetween(10, 75, drops(Game.HOST.overworld, EntityType.PHANTOM, 200, true, true, 20, StrangeTrinketsModItems.EFFULGENT_FEATHER));
        // y 200 yields feathers and y 199 never does, marking the phantom's height edge.
        assertEquals(0, drops(Game.HOST.overworld, EntityType.PHANTOM, 199, true, true, 20, StrangeTrinketsModItems.EFFULGENT_FEATHER));
    }
}
