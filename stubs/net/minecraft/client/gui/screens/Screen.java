// Stand-in for the game's client (Minecraft 1.21.1).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public abstract class Screen {
    /**
     * A flag here; the game reads the keyboard.
     */
    public static boolean hasShiftDown() {
        return Minecraft.getInstance().shiftDown;
    }
}
