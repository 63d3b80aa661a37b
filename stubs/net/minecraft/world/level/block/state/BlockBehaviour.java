// Stand-in for the game (Minecraft 1.21.1): a block's properties, which only matter in the game's world
// (sound, hardness, tools, note block sound).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public abstract class BlockBehaviour {
    protected BlockBehaviour(BlockBehaviour.Properties properties) {
    }

    /**
     * All settings are ignored here, unlike in the game.
     */
    public static class Properties {
        public static Properties of() {
            return new Properties();
        }

        public Properties sound(SoundType soundType) {
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            return this;
        }

        public Properties instrument(NoteBlockInstrument instrument) {
            return this;
        }
    }
}
