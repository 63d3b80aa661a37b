/*
 * Checks the mod's creative tab once the host has loaded the mod. It reads the tab's translated
 * title and the hover name of its icon stack. It then compares the registry paths of its display
 * items, in order, against a fixed list, and reads the names of three block items picked by their
 * index in that list.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModTabs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * The creative tab's title, icon and items, in the order displayItems gives.
 */
class CreativeTabTest {
    @Test
    void theTabShowsItsTitleIconAndItemsInOrder() {
        // Reading Game.HOST runs Game's static initializer, which starts the host with the mod
        // loaded in a temporary directory. The getClass call only makes sure that has happened
        // before the tab supplier is read.
        Game.HOST.getClass();
        CreativeModeTab tab = StrangeTrinketsModTabs.STRANGE_TRINKETS.get();
        // getString resolves the translated component, so this checks the language entry as well
        // as the tab's registration.
        assertEquals("Strange Trinkets", tab.getDisplayName().getString());
        assertEquals("Iron Diamond Ring", tab.getIconItem().getHoverName().getString());
        List<ItemStack> items = tab.getDisplayItems();
        // Paths are compared without their namespace, and as a list, so count and order both
        // matter. Adding, removing or moving any item in the tab's display order breaks this
        // assertion and shifts the indexes 24, 40 and 41 used below. The list holds 54 paths, the
        // same number LoadTest expects in the item registry.
        assertEquals(List.of("iron_ring", "iron_amethyst_ring", "iron_emerald_ring", "iron_diamond_ring", "iron_crystal_ring", "iron_corruption_ring",
                "gold_ring", "gold_amethyst_ring", "gold_emerald_ring", "gold_diamond_ring", "gold_crystal_ring", "gold_corruption_ring",
                "netherite_ring", "netherite_amethyst_ring", "netherite_emerald_ring", "netherite_diamond_ring", "netherite_crystal_ring", "netherite_corruption_ring",
                "blasphemy_core", "guardian_commander", "guardian_defender", "guardian_healer", "blasphemy_divine", "ancient_chronicles", "grove_of_decay",
                "bronze_sacred_book", "veiled_guide", "solyn", "nether_seal", "dodge_scarf", "gu_hengith", "donut", "mysterious_candy", "crystal_core",
                "corrupted_fragment", "divine_rune", "effulgent_feather", "divine_geode", "hallowed_nugget", "hallowed_ingot", "hallowed_ore",
                "deepslate_hallowed_ore", "hallowed_arcflare_helmet", "hallowed_arcflare_chestplate", "hallowed_arcflare_leggings", "hallowed_arcflare_boots",
                "mysterious_dice", "corrupted_netherite_ingot", "corrupted_netherite_helmet", "corrupted_netherite_chestplate", "corrupted_netherite_leggings",
                "corrupted_netherite_boots", "magic_magic_stone", "life_magic_stone"),
                items.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
        // the ore block items show their block's name
        assertEquals("Hallowed Ore", items.get(40).getHoverName().getString());
        // Index 40 is hallowed_ore and index 41 is deepslate_hallowed_ore in the list above.
        assertEquals("Deepslate Hallowed Ore", items.get(41).getHoverName().getString());
        // Index 24 is grove_of_decay in the list above.
        assertEquals("Grove of Decay", items.get(24).getHoverName().getString());
    }
}
