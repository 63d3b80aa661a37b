/*
 * Builds item tooltips as plain strings through Game.HOST, with Shift held or not. It checks the
 * line counts, that no line is an untranslated key, and that the Hold Shift prompt appears only
 * where it should. Another test clears the client's level to show that the guardian tooltips still
 * build with no world, and restores it afterwards. A third compares chosen lines with the exact
 * English text.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * The tooltips in English from the lang file, the Shift lines only with Shift held.
 */
class TooltipsTest {
    /**
     * Must equal the English text of the prompt exactly, since it is compared with the whole last
     * line of the tooltip.
     */
    private static final String SHIFT = "Hold Shift for more";

    private static List<String> tooltip(DeferredItem<?> item, boolean shift) {
        return Game.HOST.tooltip(Game.stack(item), shift);
    }

    @Test
    void everyLineIsEnglishAndShiftShowsTheRest() {
        // the lines after the name, without and with Shift
        Map<DeferredItem<?>, int[]> lines = Map.of(StrangeTrinketsModItems.BLASPHEMY_CORE, new int[] {10, 10}, StrangeTrinketsModItems.BRONZE_SACRED_BOOK, new int[] {6, 6},
                StrangeTrinketsModItems.GUARDIAN_COMMANDER, new int[] {5, 7}, StrangeTrinketsModItems.GUARDIAN_DEFENDER, new int[] {5, 7},
                StrangeTrinketsModItems.LIFE_MAGIC_STONE, new int[] {4, 4}, StrangeTrinketsModItems.MAGIC_MAGIC_STONE, new int[] {4, 4},
                StrangeTrinketsModItems.MYSTERIOUS_DICE, new int[] {4, 4}, StrangeTrinketsModItems.SOLYN, new int[] {4, 6});
        lines.forEach((item, count) -> {
            for (boolean shift : new boolean[] {false, true}) {
                List<String> tooltip = tooltip(item, shift);
                // Each size is the table count plus one for the name at index 0; for example, the
                // Guardian Commander without Shift has 5 + 1 = 6 lines.
                assertEquals(count[shift ? 1 : 0] + 1, tooltip.size(), item.getId() + " shift " + shift);
                for (String line : tooltip)
                    assertFalse(line.startsWith("item.") || line.startsWith("tooltip."), line);
                boolean hasShiftLines = count[0] != count[1] || item == StrangeTrinketsModItems.SOLYN;
                // An item with extra Shift lines must end with the prompt when Shift is up and
                // must not end with it when Shift is down; an item whose two counts are equal must
                // never end with it.
                assertEquals(hasShiftLines && !shift, tooltip.get(tooltip.size() - 1).equals(SHIFT), item.getId() + " shift " + shift);
            }
        });
    }

    @Test
    void theGuardianTooltipsShowWithNoWorldLoaded() {
        Level level = Game.HOST.overworld;
        // Clearing the client level makes the tooltip code run as if no world were loaded; the
        // finally block puts the overworld back, so later tests still see it.
        Minecraft.getInstance().level = null;
        try {
            // 6 is the name plus the same 5 non-Shift lines that the table expects when a world is
            // loaded.
            assertEquals(6, tooltip(StrangeTrinketsModItems.GUARDIAN_DEFENDER, false).size());
            assertEquals(6, tooltip(StrangeTrinketsModItems.GUARDIAN_COMMANDER, false).size());
        } finally {
            Minecraft.getInstance().level = level;
        }
    }

    @Test
    void theShiftLinesAreTheDetails() {
        // These are the name and the first three lines without Shift, taken from the English lang
        // file.
        assertEquals(List.of("Blasphemy Core", "A cursed core that binds itself to whoever wears it.", "Curses while worn (default values, configurable):",
                "Armor is reduced by 50%."), tooltip(StrangeTrinketsModItems.BLASPHEMY_CORE, false).subList(0, 4));
        assertTrue(tooltip(StrangeTrinketsModItems.GUARDIAN_DEFENDER, true).contains("Hits that are not blocked deal 30% less damage."));
        assertFalse(tooltip(StrangeTrinketsModItems.GUARDIAN_DEFENDER, false).contains("Hits that are not blocked deal 30% less damage."));
        List<String> solyn = tooltip(StrangeTrinketsModItems.SOLYN, true);
        // Index 2 is the second line after the name with Shift held, and it must be one of the
        // lines hidden when Shift is up.
        assertEquals("Solyn was a healer who wandered from town to town.", solyn.get(2));
        assertFalse(tooltip(StrangeTrinketsModItems.SOLYN, false).contains(solyn.get(2)));
    }
}
