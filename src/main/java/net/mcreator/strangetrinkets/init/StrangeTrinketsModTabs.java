/*
 * Builds the mod's one creative inventory tab through a NeoForge creative tab register. The title
 * is a translation key, the icon is an iron diamond ring stack made by a supplier, and the
 * contents come from a callback that adds items from StrangeTrinketsModItems and
 * StrangeTrinketsModBlocks one by one. Because the icon and the contents are lambdas, the item
 * holders are read only when the game builds the tab, after items have been registered.
 */
package net.mcreator.strangetrinkets.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StrangeTrinketsModTabs {
	/**
	 * Uses the same namespace as the other registers, so the tab id is
	 * strange_trinkets:strange_trinkets.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "strange_trinkets");
	/**
	 * The title key needs an entry in the mod's language files, or the tab shows the raw key
	 * string. The icon lambda is evaluated lazily, so calling get() on the ring holder here is
	 * fine even if this static field is initialized before items are registered.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> STRANGE_TRINKETS = REGISTRY.register("strange_trinkets", () -> CreativeModeTab.builder().title(Component.translatable("item_group.strange_trinkets.strange_trinkets")).icon(() -> new ItemStack(StrangeTrinketsModItems.IRON_DIAMOND_RING.get())).displayItems((parameters, tabData) -> {
		// The order of the accept calls is the order shown in the tab, independent of registration
		// order. Rings are grouped by metal and then by gem, so the iron ring is followed by
		// amethyst, emerald and diamond, while the item register lists diamond before emerald and
		// amethyst. Each item may be accepted only once, as the vanilla display builder rejects a
		// duplicate stack.
		tabData.accept(StrangeTrinketsModItems.IRON_RING.get());
		tabData.accept(StrangeTrinketsModItems.IRON_AMETHYST_RING.get());
		tabData.accept(StrangeTrinketsModItems.IRON_EMERALD_RING.get());
		tabData.accept(StrangeTrinketsModItems.IRON_DIAMOND_RING.get());
		tabData.accept(StrangeTrinketsModItems.IRON_CRYSTAL_RING.get());
		tabData.accept(StrangeTrinketsModItems.IRON_CORRUPTION_RING.get());
		tabData.accept(StrangeTrinketsModItems.GOLD_RING.get());
		tabData.accept(StrangeTrinketsModItems.GOLD_AMETHYST_RING.get());
		tabData.accept(StrangeTrinketsModItems.GOLD_EMERALD_RING.get());
		tabData.accept(StrangeTrinketsModItems.GOLD_DIAMOND_RING.get());
		tabData.accept(StrangeTrinketsModItems.GOLD_CRYSTAL_RING.get());
		tabData.accept(StrangeTrinketsModItems.GOLD_CORRUPTION_RING.get());
		tabData.accept(StrangeTrinketsModItems.NETHERITE_RING.get());
		tabData.accept(StrangeTrinketsModItems.NETHERITE_AMETHYST_RING.get());
		tabData.accept(StrangeTrinketsModItems.NETHERITE_EMERALD_RING.get());
		tabData.accept(StrangeTrinketsModItems.NETHERITE_DIAMOND_RING.get());
		tabData.accept(StrangeTrinketsModItems.NETHERITE_CRYSTAL_RING.get());
		tabData.accept(StrangeTrinketsModItems.NETHERITE_CORRUPTION_RING.get());
		tabData.accept(StrangeTrinketsModItems.BLASPHEMY_CORE.get());
		tabData.accept(StrangeTrinketsModItems.GUARDIAN_COMMANDER.get());
		tabData.accept(StrangeTrinketsModItems.GUARDIAN_DEFENDER.get());
		tabData.accept(StrangeTrinketsModItems.GUARDIAN_HEALER.get());
		tabData.accept(StrangeTrinketsModItems.BLASPHEMY_DIVINE.get());
		tabData.accept(StrangeTrinketsModItems.ANCIENT_CHRONICLES.get());
		tabData.accept(StrangeTrinketsModItems.GROVE_OF_DECAY.get());
		tabData.accept(StrangeTrinketsModItems.BRONZE_SACRED_BOOK.get());
		tabData.accept(StrangeTrinketsModItems.VEILED_GUIDE.get());
		tabData.accept(StrangeTrinketsModItems.SOLYN.get());
		tabData.accept(StrangeTrinketsModItems.NETHER_SEAL.get());
		tabData.accept(StrangeTrinketsModItems.DODGE_SCARF.get());
		tabData.accept(StrangeTrinketsModItems.GU_HENGITH.get());
		tabData.accept(StrangeTrinketsModItems.DONUT.get());
		tabData.accept(StrangeTrinketsModItems.MYSTERIOUS_CANDY.get());
		tabData.accept(StrangeTrinketsModItems.CRYSTAL_CORE.get());
		tabData.accept(StrangeTrinketsModItems.CORRUPTED_FRAGMENT.get());
		tabData.accept(StrangeTrinketsModItems.DIVINE_RUNE.get());
		tabData.accept(StrangeTrinketsModItems.EFFULGENT_FEATHER.get());
		tabData.accept(StrangeTrinketsModItems.DIVINE_GEODE.get());
		tabData.accept(StrangeTrinketsModItems.HALLOWED_NUGGET.get());
		tabData.accept(StrangeTrinketsModItems.HALLOWED_INGOT.get());
		// The two ores are reached through their blocks: asItem() returns the BlockItem that
		// StrangeTrinketsModItems registers for each block through its block helper, so that
		// registration must stay for these entries to show the ore.
		tabData.accept(StrangeTrinketsModBlocks.HALLOWED_ORE.get().asItem());
		tabData.accept(StrangeTrinketsModBlocks.DEEPSLATE_HALLOWED_ORE.get().asItem());
		tabData.accept(StrangeTrinketsModItems.HALLOWED_ARCFLARE_HELMET.get());
		tabData.accept(StrangeTrinketsModItems.HALLOWED_ARCFLARE_CHESTPLATE.get());
		tabData.accept(StrangeTrinketsModItems.HALLOWED_ARCFLARE_LEGGINGS.get());
		tabData.accept(StrangeTrinketsModItems.HALLOWED_ARCFLARE_BOOTS.get());
		tabData.accept(StrangeTrinketsModItems.MYSTERIOUS_DICE.get());
		tabData.accept(StrangeTrinketsModItems.CORRUPTED_NETHERITE_INGOT.get());
		tabData.accept(StrangeTrinketsModItems.CORRUPTED_NETHERITE_HELMET.get());
		tabData.accept(StrangeTrinketsModItems.CORRUPTED_NETHERITE_CHESTPLATE.get());
		tabData.accept(StrangeTrinketsModItems.CORRUPTED_NETHERITE_LEGGINGS.get());
		tabData.accept(StrangeTrinketsModItems.CORRUPTED_NETHERITE_BOOTS.get());
		tabData.accept(StrangeTrinketsModItems.MAGIC_MAGIC_STONE.get());
		tabData.accept(StrangeTrinketsModItems.LIFE_MAGIC_STONE.get());
	}).build());
}
