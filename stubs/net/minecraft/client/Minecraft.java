// Stand-in for the game's client (Minecraft 1.21.1): the level shown, and the Shift key as the host holds it.
package net.minecraft.client;

import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Level level;
    public boolean shiftDown;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
