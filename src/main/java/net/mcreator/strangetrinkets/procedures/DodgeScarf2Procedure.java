/*
 * Gives players wearing the dodge scarf a 25% chance to cancel each incoming damage event on the
 * server. A successful dodge opens a short window in which every further hit is cancelled without
 * a roll. The window's end is stored as an absolute game tick in the player's persistent data and
 * compared with the level's game time. The window check runs before the scarf check, so an open
 * window still protects a player who has just taken the scarf off.
 */
package net.mcreator.strangetrinkets.procedures;

import java.util.Optional;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@EventBusSubscriber
public class DodgeScarf2Procedure {
    /**
     * 10 ticks is half a second at 20 ticks per second.
     */
    private static final int INVINCIBLE_TICKS = 10;
    private static final float DODGE_CHANCE = 0.25F;

    /**
     * HIGHEST priority makes this run before lower-priority listeners of the same event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingDamage(LivingIncomingDamageEvent event) {
        Entity entity = event.getEntity();
        if (entity.level().isClientSide()) return;
        if (!(entity instanceof Player player)) return;

        CompoundTag playerData = player.getPersistentData();
        long currentGameTick = player.level().getGameTime();
        // getLong returns 0 for a missing key, so a player who has never dodged has no open
        // window.
        long invincibleEndTick = playerData.getLong("dodge_invincible_until");

        // A dodge at game tick 1000 stores 1010. Hits up to tick 1009 are cancelled here, and a
        // hit at 1010 rolls again.
        if (currentGameTick < invincibleEndTick) {
            event.setCanceled(true);
            return;
        }

        boolean hasScarf = false;
        Optional<ICuriosItemHandler> curiosOpt = CuriosApi.getCuriosInventory(player);
        if (curiosOpt.isPresent()) {
            ICuriosItemHandler curios = curiosOpt.get();
            for (int i = 0; i < curios.getSlots(); i++) {
                ItemStack stack = curios.getEquippedCurios().getStackInSlot(i);
                if (stack.getItem() == StrangeTrinketsModItems.DODGE_SCARF.get()) {
                    hasScarf = true;
                    break;
                }
            }
        }
        // Without the scarf the damage passes through untouched.
        if (!hasScarf) return;

        RandomSource random = player.getRandom();
        // Each hit outside the window rolls on its own. A failed roll leaves the event unchanged.
        if (random.nextFloat() < DODGE_CHANCE) {
            playerData.putLong("dodge_invincible_until", currentGameTick + INVINCIBLE_TICKS);
            event.setCanceled(true);
        }
    }
}
