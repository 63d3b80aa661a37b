/*
 * Checks that the first right click on a barrel gives one Mysterious Dice per player, even after
 * respawning, and drops it at the player's feet when the inventory is full. Worn with the
 * Blasphemy Core, the dice caps base max health, adds luck, raises damage taken and clears
 * effects. Taking it off undoes the cap and the luck.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * The barrel's one dice, and the dice worn.
 */
class MysteriousDiceTest {
    /**
     * Every barrel click in these tests targets this block.
     */
    private static final BlockPos BARREL = new BlockPos(3, 64, 3);

    /**
     * Counts matching stacks rather than items, so one stack of dice counts as 1.
     */
    private static long dice(Player player) {
        return player.getInventoryItems().stream().filter(stack -> stack.is(StrangeTrinketsModItems.MYSTERIOUS_DICE.get())).count();
    }

    @Test
    void theFirstClickOnABarrelGivesOneDiceOncePerPlayer() {
        Game.HOST.overworld.setBlock(BARREL, Blocks.BARREL.defaultBlockState(), 3);
        Player player = Game.newPlayer();
        // A click on (4, 64, 4), where no barrel was placed, gives no dice.
        player.useOnBlock(InteractionHand.MAIN_HAND, new BlockPos(4, 64, 4));
        assertEquals(0, dice(player));
        player.useOnBlock(InteractionHand.MAIN_HAND, BARREL);
        player.useOnBlock(InteractionHand.MAIN_HAND, BARREL);
        // Two barrel clicks still give exactly one dice.
        assertEquals(1, dice(player));
        // still once after dying and respawning
        player.hurt(player.damageSources().generic(), 100);
        Player respawned = player.respawn();
        respawned.useOnBlock(InteractionHand.MAIN_HAND, BARREL);
        // The respawned player gets nothing, so the once-per-player record survives death and
        // respawn.
        assertEquals(0, dice(respawned));
        // a full inventory: the dice drops at the player's feet
        Player full = Game.newPlayer();
        // Moved away from the origin where other players stand, so the box below only catches this
        // player's drop.
        full.setPos(40, 64, 40);
        // Adds donuts until addItem returns false, which leaves no room for the dice.
        while (full.addItem(Game.stack(StrangeTrinketsModItems.DONUT)))
            ;
        full.useOnBlock(InteractionHand.MAIN_HAND, BARREL);
        // The box is the single block the player stands in.
        List<ItemEntity> dropped = Game.HOST.overworld.getEntitiesOfClass(ItemEntity.class, new AABB(full.blockPosition()));
        assertEquals(1, dropped.size());
        assertTrue(dropped.get(0).getItem().is(StrangeTrinketsModItems.MYSTERIOUS_DICE.get()));
    }

    @Test
    void wornTheDiceRaisesDamageAndLuckClearsEffectsAndCapsHealth() {
        Player player = Game.newPlayer(30);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.putOn(player, StrangeTrinketsModItems.MYSTERIOUS_DICE);
        Game.tick(1);
        // base 30 capped to 20, then the core's -30%
        assertEquals(14, player.getMaxHealth(), 1e-5);
        // Luck rises from 0 to 2 while the dice is worn.
        assertEquals(2, player.getAttributeValue(Attributes.LUCK), 1e-9);
        player.hurt(player.damageSources().generic(), 2);
        // doubled by the core, then x1.5
        assertEquals(14 - 6, player.getHealth(), 1e-5);
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, true));
        Game.tick(1);
        // A regeneration effect added while the dice is worn is gone after one tick, leaving no
        // active effects.
        assertTrue(player.getActiveEffects().isEmpty());
        ItemStack dice = Game.takeOff(player, StrangeTrinketsModItems.MYSTERIOUS_DICE);
        assertFalse(dice.isEmpty());
        // With the cap gone, base 30 less the core's 30% gives 21; luck is back to 0.
        assertEquals(21, player.getMaxHealth(), 1e-5);
        assertEquals(0, player.getAttributeValue(Attributes.LUCK), 1e-9);
    }
}
