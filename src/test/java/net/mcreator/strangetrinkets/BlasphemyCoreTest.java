package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * J5: the Blasphemy Core's binding and its curses.
 */
class BlasphemyCoreTest {
    @Test
    void survivalCannotTakeTheCoreOffCreativeCan() {
        Player player = Game.newPlayer();
        assertTrue(Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE));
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
        player.hurt(player.damageSources().generic(), 1000);
        assertFalse(player.isAlive());
        assertTrue(Game.curios(player).findFirstCurio(StrangeTrinketsModItems.BLASPHEMY_CORE.get()).isPresent());
        assertFalse(Game.curios(player).findFirstCurio(StrangeTrinketsModItems.ANCIENT_CHRONICLES.get()).isPresent());
        List<ItemEntity> dropped = Game.HOST.overworld.getEntitiesOfClass(ItemEntity.class, new AABB(player.blockPosition()));
        assertEquals(1, dropped.size());
        assertSame(StrangeTrinketsModItems.ANCIENT_CHRONICLES.get(), dropped.get(0).getItem().getItem());
    }
}
