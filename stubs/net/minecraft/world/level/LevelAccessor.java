// Stand-in for the game (Minecraft 1.21.1).
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
