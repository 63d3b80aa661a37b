// Stand-in for the game (Minecraft 1.21.1): a biome, known by its key.
package net.minecraft.world.level.biome;

public class Biome {
}
