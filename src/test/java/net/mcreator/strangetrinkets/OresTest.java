/*
 * Checks that the two hallowed ore blocks resolve to their own block classes, that each is linked
 * to its block item in the mod's registries, and that the two item ids have the expected paths.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.block.DeepslateHallowedOreBlock;
import net.mcreator.strangetrinkets.block.HallowedOreBlock;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModBlocks;
import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.world.item.BlockItem;

/**
 * The hallowed ore blocks and the block items that place them.
 */
class OresTest {
    @Test
    void bothOresHaveTheirBlockItems() {
        // Reading Game.HOST runs Game's static initialisation first, so whatever it sets up is in
        // place before any deferred block or item is resolved with get().
        Game.HOST.getClass();
        assertEquals(HallowedOreBlock.class, StrangeTrinketsModBlocks.HALLOWED_ORE.get().getClass());
        assertEquals(DeepslateHallowedOreBlock.class, StrangeTrinketsModBlocks.DEEPSLATE_HALLOWED_ORE.get().getClass());
        // asItem on a block and getBlock on its item must give these exact instances, so the link
        // is checked both ways; only the plain ore is also checked from the item side.
        assertSame(StrangeTrinketsModItems.HALLOWED_ORE.get(), StrangeTrinketsModBlocks.HALLOWED_ORE.get().asItem());
        assertSame(StrangeTrinketsModItems.DEEPSLATE_HALLOWED_ORE.get(), StrangeTrinketsModBlocks.DEEPSLATE_HALLOWED_ORE.get().asItem());
        assertSame(StrangeTrinketsModBlocks.HALLOWED_ORE.get(), ((BlockItem) StrangeTrinketsModItems.HALLOWED_ORE.get()).getBlock());
        assertEquals("hallowed_ore", StrangeTrinketsModItems.HALLOWED_ORE.getId().getPath());
        assertEquals("deepslate_hallowed_ore", StrangeTrinketsModItems.DEEPSLATE_HALLOWED_ORE.getId().getPath());
    }
}
