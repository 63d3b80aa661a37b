/*
 * Fits the four Hallowed Arcflare pieces into the armour slots. It checks that the full set
 * cancels hits under 6 and turns a lethal hit into 1 health, at most once per 200 ticks. It also
 * checks the pieces' regeneration, speed, step height, jump lift and fall protection, and that
 * speed, step height and fall protection go away once the legs and boots are removed.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The Hallowed Arcflare set and each of its pieces.
 */
class HallowedArcflareArmourTest {
    /**
     * Armour goes straight into the equipment slots, not through the curios inventory.
     */
    private static Player fullSet() {
        Player player = Game.newPlayer();
        player.setItemSlot(EquipmentSlot.HEAD, Game.stack(StrangeTrinketsModItems.HALLOWED_ARCFLARE_HELMET));
        player.setItemSlot(EquipmentSlot.CHEST, Game.stack(StrangeTrinketsModItems.HALLOWED_ARCFLARE_CHESTPLATE));
        player.setItemSlot(EquipmentSlot.LEGS, Game.stack(StrangeTrinketsModItems.HALLOWED_ARCFLARE_LEGGINGS));
        player.setItemSlot(EquipmentSlot.FEET, Game.stack(StrangeTrinketsModItems.HALLOWED_ARCFLARE_BOOTS));
        return player;
    }

    @Test
    void theFullSetCancelsSmallHitsAndCheatsDeathOncePer200Ticks() {
        Game.tick(200);
        Player player = fullSet();
        // 5.9 is cancelled but 6 lands, leaving 20 - 6 = 14.
        assertFalse(player.hurt(player.damageSources().generic(), 5.9f));
        assertTrue(player.hurt(player.damageSources().generic(), 6));
        assertEquals(14, player.getHealth(), 1e-5);
        // A 100-point hit would kill; the set leaves the player alive at 1.
        player.hurt(player.damageSources().generic(), 100);
        assertTrue(player.isAlive());
        assertEquals(1, player.getHealth(), 1e-5);
        // After 200 ticks the death cheat is ready again, so the next 100-point hit is survived as
        // well.
        Game.tick(200);
        player.setHealth(20);
        player.hurt(player.damageSources().generic(), 100);
        assertTrue(player.isAlive());
        player.setHealth(20);
        // Game.taken clears the hurt cooldown that the previous hit set, so this lethal hit in the
        // same tick counts. With the cheat just used, the player dies.
        Game.taken(player, player.damageSources().generic(), 100);
        assertFalse(player.isAlive());
    }

    @Test
    void eachPieceGivesItsBonusWhileInItsSlot() {
        Player player = fullSet();
        player.setHealth(10);
        Game.tick(20);
        // the helmet: 1 + 1% of max health a second
        assertEquals(11.2, player.getHealth(), 1e-4);
        // Base movement speed 0.1 plus 0.05, and base step height 0.6 plus 1.
        assertEquals(0.15, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(1.6, player.getAttributeValue(Attributes.STEP_HEIGHT), 1e-9);
        player.setJumping(true);
        Game.tick(1);
        // Holding jump for one tick gives an upward velocity of exactly 0.15.
        assertEquals(0.15, player.getDeltaMovement().y, 1e-9);
        assertFalse(player.hurt(player.damageSources().fall(), 3));

        // With legs and boots removed, speed and step height fall back to their bases, and the
        // 3-point fall hit lands again.
        player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        assertEquals(0.1, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(0.6, player.getAttributeValue(Attributes.STEP_HEIGHT), 1e-9);
        assertTrue(player.hurt(player.damageSources().fall(), 3));
    }

    @Test
    void theChestplateDoesNotLiftInCreative() {
        Player player = fullSet();
        // In creative mode, holding jump leaves the vertical velocity at 0.
        player.setCreative(true);
        player.setJumping(true);
        Game.tick(1);
        assertEquals(0, player.getDeltaMovement().y, 1e-9);
    }
}
