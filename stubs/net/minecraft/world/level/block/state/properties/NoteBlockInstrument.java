// Stand-in for the game (Minecraft 1.21.1).
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    BASEDRUM
}
