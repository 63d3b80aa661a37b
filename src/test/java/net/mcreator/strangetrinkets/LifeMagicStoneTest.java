package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

/**
 * The Life Magic Stone cuts damage taken by 50% x 20 / max(max health, 20), and each hit its
 * wearer deals costs 10 magic damage.
 */
class LifeMagicStoneTest {
    private static Player wearer(double baseMaxHealth) {
        Player player = Game.newPlayer(baseMaxHealth);
        Game.putOn(player, StrangeTrinketsModItems.BLASPHEMY_CORE);
        Game.putOn(player, StrangeTrinketsModItems.LIFE_MAGIC_STONE);
        Game.tick(1);
        return player;
    }

    @Test
    void damageTakenIsCutByMaxHealth() {
        // the core doubles every hit and takes 30% of max health
        Player small = wearer(20);
        small.hurt(small.damageSources().generic(), 4);
        // Max health 20 becomes 14, under 20, so the full 50% cut applies: 4 doubles to 8 and 4
        // lands.
        assertEquals(14 - 4, small.getHealth(), 1e-4);
        Player large = wearer(60);
        large.hurt(large.damageSources().generic(), 4);
        // Base 60 becomes 42; the cut is 50% x 20 / 42, about 23.8%, so about 6.1 of the 8 lands.
        assertEquals(42 - 8 * (1 - 0.5 * 20 / 42.0), large.getHealth(), 1e-3);
    }

    @Test
    void hittingSomethingCostsTheWearerTenMagicDamage() {
        Player player = wearer(20);
        Zombie zombie = EntityType.ZOMBIE.create(Game.HOST.overworld);
        Game.HOST.overworld.addFreshEntity(zombie);
        zombie.hurt(player.damageSources().playerAttack(player), 5);
        // The stone leaves the wearer's own hit unchanged.
        assertEquals(15, zombie.getHealth(), 1e-4);
        // 10 magic, doubled by the core, halved by the stone
        assertEquals(14 - 10, player.getHealth(), 1e-4);
    }
}
