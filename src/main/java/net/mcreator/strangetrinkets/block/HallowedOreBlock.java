/*
 * Sets up an ore block with amethyst sounds that is very hard to mine and to blast, drops nothing
 * unless broken with the right tool, and lets no light through.
 */
package net.mcreator.strangetrinkets.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Stone-layer variant of the hallowed ore; same properties as DeepslateHallowedOreBlock.
 */
public class HallowedOreBlock extends Block {

    public HallowedOreBlock() {
        // Hardness 50 makes it much slower to mine than stone, and blast resistance 9999 puts it
        // out of reach of explosions. Because of requiresCorrectToolForDrops, breaking it with the
        // wrong tool yields no drop.
        super(BlockBehaviour.Properties.of().sound(SoundType.AMETHYST).strength(50f, 9999f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
    }

    /**
     * Returning 15, the highest light level, blocks all light for every state and position.
     */
    public int getLightBlock(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
}
