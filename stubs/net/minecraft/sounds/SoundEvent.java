// Stand-in for the game (Minecraft 1.21.1): a sound id; nothing plays here.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
