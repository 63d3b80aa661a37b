/*
 * Wears all four corrupted netherite pieces under two harmful effects and one beneficial effect,
 * and checks the bonuses after 100 ticks. It then removes one harmful effect, and afterwards three
 * of the pieces, to see the bonuses follow.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Each Corrupted Netherite piece's bonus follows the count of non-beneficial effects.
 */
class CorruptedNetheriteArmourTest {
    @Test
    void eachPieceFollowsTheCountOfBadEffects() {
        Player player = Game.newPlayer();
        player.setItemSlot(EquipmentSlot.HEAD, Game.stack(StrangeTrinketsModItems.CORRUPTED_NETHERITE_HELMET));
        player.setItemSlot(EquipmentSlot.CHEST, Game.stack(StrangeTrinketsModItems.CORRUPTED_NETHERITE_CHESTPLATE));
        player.setItemSlot(EquipmentSlot.LEGS, Game.stack(StrangeTrinketsModItems.CORRUPTED_NETHERITE_LEGGINGS));
        player.setItemSlot(EquipmentSlot.FEET, Game.stack(StrangeTrinketsModItems.CORRUPTED_NETHERITE_BOOTS));
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 1000, 0, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 1000, 0, false, true));
        // Speed is beneficial and is not counted, so the count of bad effects is 2.
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1000, 0, false, true));
        player.setHealth(10);
        // 100 ticks are enough for one helmet heal cycle to run.
        Game.tick(100);
        // two bad effects: the helmet heals 2 every 100 ticks
        assertEquals(12, player.getHealth(), 1e-5);
        // Armour 4, toughness 2, luck 2 and speed 0.1 × 1.16 are the bonuses at two bad effects.
        assertEquals(4, player.getAttributeValue(Attributes.ARMOR), 1e-9);
        assertEquals(2, player.getAttributeValue(Attributes.ARMOR_TOUGHNESS), 1e-9);
        assertEquals(2, player.getAttributeValue(Attributes.LUCK), 1e-9);
        assertEquals(0.1 * 1.16, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);

        player.removeEffect(MobEffects.POISON);
        Game.tick(1);
        // With one bad effect left, armour falls to 2 and luck to 1, half of what they were at
        // two.
        assertEquals(2, player.getAttributeValue(Attributes.ARMOR), 1e-9);
        assertEquals(1, player.getAttributeValue(Attributes.LUCK), 1e-9);

        // With only the helmet left, every checked attribute is back at base without a further
        // tick, so none of these four comes from the helmet.
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})
            player.setItemSlot(slot, ItemStack.EMPTY);
        assertEquals(0, player.getAttributeValue(Attributes.ARMOR), 1e-9);
        assertEquals(0, player.getAttributeValue(Attributes.ARMOR_TOUGHNESS), 1e-9);
        assertEquals(0, player.getAttributeValue(Attributes.LUCK), 1e-9);
        assertEquals(0.1, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }
}
