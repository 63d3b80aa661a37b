// Stand-in for the game (Minecraft 1.21.1).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    /**
     * Only this one sound exists here, unlike the game.
     */
    public static final SoundEvent TOTEM_USE = new SoundEvent(ResourceLocation.withDefaultNamespace("item.totem.use"));

    private SoundEvents() {
    }
}
