package net.mcreator.strangetrinkets;

import java.nio.file.Files;
import java.util.function.Supplier;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.loading.StandInHost;
import net.neoforged.neoforge.items.IItemHandler;

import top.theillusivec4.curios.common.CuriosInventory;

/**
 * The host with the mod loaded, once in this test JVM, and what a player does in it.
 */
final class Game {
    static final StandInHost HOST;

    static {
        try {
            // Started once per test JVM, in a fresh temp directory; every test shares this host
            // and its worlds.
            HOST = StandInHost.start(Files.createTempDirectory("strange_trinkets"));
        } catch (Exception e) {
            // If the start fails, this class fails to initialize and each later use of Game throws
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private Game() {
    }

    /**
     * A new survival player in the overworld at 0, 64, 0.
     */
    static Player newPlayer() {
        Player player = new Player(HOST.overworld);
        player.setPos(0, 64, 0);
        HOST.overworld.addFreshEntity(player);
        return player;
    }

    /**
     * A new survival player, as above, with this base max health and full health.
     */
    static Player newPlayer(double maxHealth) {
        Player player = newPlayer();
        player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(maxHealth);
        player.setHealth((float) maxHealth);
        return player;
    }

    /**
     * The health the entity loses to the hit, a new attack after the hurt cooldown.
     */
    static float taken(LivingEntity entity, DamageSource source, float amount) {
        // Clears the hurt cooldown so the previous hit cannot swallow this one.
        entity.invulnerableTime = 0;
        float before = entity.getHealth();
        entity.hurt(source, amount);
        // Zero when the hit is cancelled or dodged; never more than the health there was.
        return before - entity.getHealth();
    }

    static ItemStack stack(Supplier<? extends Item> item) {
        return new ItemStack(item.get());
    }

    static CuriosInventory curios(Player player) {
        return CuriosInventory.of(player);
    }

    /**
     * The player puts the item on from the cursor, as in the curios screen.
     */
    static boolean putOn(Player player, Supplier<? extends Item> item) {
        return curios(player).putOn(stack(item));
    }

    /**
     * The player takes the item off its curio slot; EMPTY when refused or not worn.
     */
    static ItemStack takeOff(Player player, Supplier<? extends Item> item) {
        IItemHandler slots = curios(player).getEquippedCurios();
        for (int i = 0; i < slots.getSlots(); i++)
            if (slots.getStackInSlot(i).getItem() == item.get())
                return curios(player).takeOff(i);
        return ItemStack.EMPTY;
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Both worlds advance on each game tick, overworld first.
            HOST.overworld.tick();
            HOST.nether.tick();
        }
    }
}
