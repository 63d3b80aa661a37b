// Stand-in for the game (Minecraft 1.21.1): registers the vanilla entries the mod names.
package net.minecraft.server;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    public static synchronized void bootStrap() {
        if (done)
            return;
        done = true;
        // Only loads these classes so their static entries register, unlike the game's full
        // bootstrap.
        Attributes.MAX_HEALTH.value();
        MobEffects.WITHER.value();
        Blocks.AIR.defaultBlockState();
        Items.AIR.getDescriptionId();
        EntityType.PLAYER.builtInRegistryHolder();
    }
}
