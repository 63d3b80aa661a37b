// Stand-in for the game (Minecraft 1.21.1): a block's sounds, by name; nothing plays here.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType AMETHYST = new SoundType("amethyst");
}
