/*
 * Declares the mod's items in one NeoForge item register under the strange_trinkets namespace.
 * Each item is a static DeferredItem holder that names the item now and builds it later, when the
 * register fires during game registration. Most entries pair an id with the constructor of a
 * dedicated item class. The two ore entries go through the private block helpers, which wrap an
 * already declared block in a plain BlockItem whose id copies the block's path. Other classes,
 * such as the creative tab, read these holders with get() once registration is done.
 */
package net.mcreator.strangetrinkets.init;

import net.mcreator.strangetrinkets.item.AncientChroniclesItem;
import net.mcreator.strangetrinkets.item.BlasphemyCoreItem;
import net.mcreator.strangetrinkets.item.BlasphemyDivineItem;
import net.mcreator.strangetrinkets.item.BronzeSacredBookItem;
import net.mcreator.strangetrinkets.item.CorruptedFragmentItem;
import net.mcreator.strangetrinkets.item.CorruptedNetheriteIngotItem;
import net.mcreator.strangetrinkets.item.CorruptedNetheriteItem;
import net.mcreator.strangetrinkets.item.CrystalCoreItem;
import net.mcreator.strangetrinkets.item.DivineGeodeItem;
import net.mcreator.strangetrinkets.item.DivineRuneItem;
import net.mcreator.strangetrinkets.item.DodgeScarfItem;
import net.mcreator.strangetrinkets.item.DonutItem;
import net.mcreator.strangetrinkets.item.EffulgentFeatherItem;
import net.mcreator.strangetrinkets.item.GoldAmethystRingItem;
import net.mcreator.strangetrinkets.item.GoldCorruptionRingItem;
import net.mcreator.strangetrinkets.item.GoldCrystalRingItem;
import net.mcreator.strangetrinkets.item.GoldDiamondRingItem;
import net.mcreator.strangetrinkets.item.GoldEmeraldRingItem;
import net.mcreator.strangetrinkets.item.GoldRingItem;
import net.mcreator.strangetrinkets.item.GroveOfDecayItem;
import net.mcreator.strangetrinkets.item.GuHengithItem;
import net.mcreator.strangetrinkets.item.GuardianCommanderItem;
import net.mcreator.strangetrinkets.item.GuardianDefenderItem;
import net.mcreator.strangetrinkets.item.GuardianHealerItem;
import net.mcreator.strangetrinkets.item.HallowedArcflareItem;
import net.mcreator.strangetrinkets.item.HallowedIngotItem;
import net.mcreator.strangetrinkets.item.HallowedNuggetItem;
import net.mcreator.strangetrinkets.item.IronAmethystRingItem;
import net.mcreator.strangetrinkets.item.IronCorruptionRingItem;
import net.mcreator.strangetrinkets.item.IronCrystalRingItem;
import net.mcreator.strangetrinkets.item.IronDiamondRingItem;
import net.mcreator.strangetrinkets.item.IronEmeraldRingItem;
import net.mcreator.strangetrinkets.item.IronRingItem;
import net.mcreator.strangetrinkets.item.LifeMagicStoneItem;
import net.mcreator.strangetrinkets.item.MagicMagicStoneItem;
import net.mcreator.strangetrinkets.item.MysteriousCandyItem;
import net.mcreator.strangetrinkets.item.MysteriousDiceItem;
import net.mcreator.strangetrinkets.item.NetherSealItem;
import net.mcreator.strangetrinkets.item.NetheriteAmethystRingItem;
import net.mcreator.strangetrinkets.item.NetheriteCorruptionRingItem;
import net.mcreator.strangetrinkets.item.NetheriteCrystalRingItem;
import net.mcreator.strangetrinkets.item.NetheriteDiamondRingItem;
import net.mcreator.strangetrinkets.item.NetheriteEmeraldRingItem;
import net.mcreator.strangetrinkets.item.NetheriteRingItem;
import net.mcreator.strangetrinkets.item.SolynItem;
import net.mcreator.strangetrinkets.item.VeiledGuideItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state. Nothing here runs until the class is first touched; the field
 * initializers then run top to bottom, and each one queues a single entry in REGISTRY.
 */
public class StrangeTrinketsModItems {
	/**
	 * Must stay the first field. Static initializers run in textual order, so a register call
	 * placed above it would see a null REGISTRY and fail class loading. The register does nothing
	 * by itself: it has to be attached to the mod event bus before its entries exist, and calling
	 * get() on a holder before registration has run fails.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("strange_trinkets");
	/**
	 * Each entry queues an id and a constructor reference, so the item class is built when the
	 * register fires, not while this class loads. The id becomes strange_trinkets:iron_ring. Ids
	 * within one register must be unique, so a repeated string here would be rejected at
	 * registration.
	 */
	public static final DeferredItem<Item> IRON_RING = StrangeTrinketsModItems.REGISTRY.register("iron_ring", IronRingItem::new);
	public static final DeferredItem<Item> IRON_DIAMOND_RING = StrangeTrinketsModItems.REGISTRY.register("iron_diamond_ring", IronDiamondRingItem::new);
	public static final DeferredItem<Item> IRON_EMERALD_RING = StrangeTrinketsModItems.REGISTRY.register("iron_emerald_ring", IronEmeraldRingItem::new);
	public static final DeferredItem<Item> IRON_AMETHYST_RING = StrangeTrinketsModItems.REGISTRY.register("iron_amethyst_ring", IronAmethystRingItem::new);
	public static final DeferredItem<Item> GOLD_RING = StrangeTrinketsModItems.REGISTRY.register("gold_ring", GoldRingItem::new);
	public static final DeferredItem<Item> GOLD_AMETHYST_RING = StrangeTrinketsModItems.REGISTRY.register("gold_amethyst_ring", GoldAmethystRingItem::new);
	public static final DeferredItem<Item> GOLD_EMERALD_RING = StrangeTrinketsModItems.REGISTRY.register("gold_emerald_ring", GoldEmeraldRingItem::new);
	public static final DeferredItem<Item> GOLD_DIAMOND_RING = StrangeTrinketsModItems.REGISTRY.register("gold_diamond_ring", GoldDiamondRingItem::new);
	public static final DeferredItem<Item> NETHERITE_RING = StrangeTrinketsModItems.REGISTRY.register("netherite_ring", NetheriteRingItem::new);
	public static final DeferredItem<Item> NETHERITE_AMETHYST_RING = StrangeTrinketsModItems.REGISTRY.register("netherite_amethyst_ring", NetheriteAmethystRingItem::new);
	public static final DeferredItem<Item> NETHERITE_EMERALD_RING = StrangeTrinketsModItems.REGISTRY.register("netherite_emerald_ring", NetheriteEmeraldRingItem::new);
	public static final DeferredItem<Item> NETHERITE_DIAMOND_RING = StrangeTrinketsModItems.REGISTRY.register("netherite_diamond_ring", NetheriteDiamondRingItem::new);
	public static final DeferredItem<Item> IRON_CORRUPTION_RING = StrangeTrinketsModItems.REGISTRY.register("iron_corruption_ring", IronCorruptionRingItem::new);
	public static final DeferredItem<Item> GOLD_CORRUPTION_RING = StrangeTrinketsModItems.REGISTRY.register("gold_corruption_ring", GoldCorruptionRingItem::new);
	public static final DeferredItem<Item> NETHERITE_CORRUPTION_RING = StrangeTrinketsModItems.REGISTRY.register("netherite_corruption_ring", NetheriteCorruptionRingItem::new);
	public static final DeferredItem<Item> CRYSTAL_CORE = StrangeTrinketsModItems.REGISTRY.register("crystal_core", CrystalCoreItem::new);
	public static final DeferredItem<Item> MYSTERIOUS_CANDY = StrangeTrinketsModItems.REGISTRY.register("mysterious_candy", MysteriousCandyItem::new);
	public static final DeferredItem<Item> CORRUPTED_FRAGMENT = StrangeTrinketsModItems.REGISTRY.register("corrupted_fragment", CorruptedFragmentItem::new);
	public static final DeferredItem<Item> IRON_CRYSTAL_RING = StrangeTrinketsModItems.REGISTRY.register("iron_crystal_ring", IronCrystalRingItem::new);
	public static final DeferredItem<Item> GOLD_CRYSTAL_RING = StrangeTrinketsModItems.REGISTRY.register("gold_crystal_ring", GoldCrystalRingItem::new);
	public static final DeferredItem<Item> NETHERITE_CRYSTAL_RING = StrangeTrinketsModItems.REGISTRY.register("netherite_crystal_ring", NetheriteCrystalRingItem::new);
	public static final DeferredItem<Item> GU_HENGITH = StrangeTrinketsModItems.REGISTRY.register("gu_hengith", GuHengithItem::new);
	public static final DeferredItem<Item> BLASPHEMY_CORE = StrangeTrinketsModItems.REGISTRY.register("blasphemy_core", BlasphemyCoreItem::new);
	public static final DeferredItem<Item> DODGE_SCARF = StrangeTrinketsModItems.REGISTRY.register("dodge_scarf", DodgeScarfItem::new);
	public static final DeferredItem<Item> NETHER_SEAL = StrangeTrinketsModItems.REGISTRY.register("nether_seal", NetherSealItem::new);
	public static final DeferredItem<Item> ANCIENT_CHRONICLES = StrangeTrinketsModItems.REGISTRY.register("ancient_chronicles", AncientChroniclesItem::new);
	public static final DeferredItem<Item> GROVE_OF_DECAY = StrangeTrinketsModItems.REGISTRY.register("grove_of_decay", GroveOfDecayItem::new);
	public static final DeferredItem<Item> BRONZE_SACRED_BOOK = StrangeTrinketsModItems.REGISTRY.register("bronze_sacred_book", BronzeSacredBookItem::new);
	public static final DeferredItem<Item> VEILED_GUIDE = StrangeTrinketsModItems.REGISTRY.register("veiled_guide", VeiledGuideItem::new);
	public static final DeferredItem<Item> BLASPHEMY_DIVINE = StrangeTrinketsModItems.REGISTRY.register("blasphemy_divine", BlasphemyDivineItem::new);
	public static final DeferredItem<Item> DONUT = StrangeTrinketsModItems.REGISTRY.register("donut", DonutItem::new);
	public static final DeferredItem<Item> DIVINE_RUNE = StrangeTrinketsModItems.REGISTRY.register("divine_rune", DivineRuneItem::new);
	public static final DeferredItem<Item> GUARDIAN_COMMANDER = StrangeTrinketsModItems.REGISTRY.register("guardian_commander", GuardianCommanderItem::new);
	public static final DeferredItem<Item> GUARDIAN_DEFENDER = StrangeTrinketsModItems.REGISTRY.register("guardian_defender", GuardianDefenderItem::new);
	public static final DeferredItem<Item> GUARDIAN_HEALER = StrangeTrinketsModItems.REGISTRY.register("guardian_healer", GuardianHealerItem::new);
	public static final DeferredItem<Item> SOLYN = StrangeTrinketsModItems.REGISTRY.register("solyn", SolynItem::new);
	/**
	 * Uses the two-argument helper so the resulting BlockItem is fire resistant: dropped as an
	 * item entity, it is not destroyed by fire or lava. The id comes from the block holder rather
	 * than a string here, so renaming the block renames this item too. Reading
	 * StrangeTrinketsModBlocks here loads that class and runs its static initializers first.
	 */
	public static final DeferredItem<Item> HALLOWED_ORE = block(StrangeTrinketsModBlocks.HALLOWED_ORE, new Item.Properties().fireResistant());
	public static final DeferredItem<Item> HALLOWED_INGOT = StrangeTrinketsModItems.REGISTRY.register("hallowed_ingot", HallowedIngotItem::new);
	/**
	 * Uses the one-argument helper, which supplies default properties, so unlike the hallowed ore
	 * item this one is not fire resistant.
	 */
	public static final DeferredItem<Item> DEEPSLATE_HALLOWED_ORE = block(StrangeTrinketsModBlocks.DEEPSLATE_HALLOWED_ORE);
	public static final DeferredItem<Item> HALLOWED_NUGGET = StrangeTrinketsModItems.REGISTRY.register("hallowed_nugget", HallowedNuggetItem::new);
	/**
	 * The four armour pieces come from nested classes of one item class, one constructor per slot,
	 * and each slot is still a separate item with its own id.
	 */
	public static final DeferredItem<Item> HALLOWED_ARCFLARE_HELMET = StrangeTrinketsModItems.REGISTRY.register("hallowed_arcflare_helmet", HallowedArcflareItem.Helmet::new);
	public static final DeferredItem<Item> HALLOWED_ARCFLARE_CHESTPLATE = StrangeTrinketsModItems.REGISTRY.register("hallowed_arcflare_chestplate", HallowedArcflareItem.Chestplate::new);
	public static final DeferredItem<Item> HALLOWED_ARCFLARE_LEGGINGS = StrangeTrinketsModItems.REGISTRY.register("hallowed_arcflare_leggings", HallowedArcflareItem.Leggings::new);
	public static final DeferredItem<Item> HALLOWED_ARCFLARE_BOOTS = StrangeTrinketsModItems.REGISTRY.register("hallowed_arcflare_boots", HallowedArcflareItem.Boots::new);
	public static final DeferredItem<Item> EFFULGENT_FEATHER = StrangeTrinketsModItems.REGISTRY.register("effulgent_feather", EffulgentFeatherItem::new);
	public static final DeferredItem<Item> DIVINE_GEODE = StrangeTrinketsModItems.REGISTRY.register("divine_geode", DivineGeodeItem::new);
	public static final DeferredItem<Item> MYSTERIOUS_DICE = StrangeTrinketsModItems.REGISTRY.register("mysterious_dice", MysteriousDiceItem::new);
	public static final DeferredItem<Item> CORRUPTED_NETHERITE_INGOT = StrangeTrinketsModItems.REGISTRY.register("corrupted_netherite_ingot", CorruptedNetheriteIngotItem::new);
	public static final DeferredItem<Item> CORRUPTED_NETHERITE_HELMET = StrangeTrinketsModItems.REGISTRY.register("corrupted_netherite_helmet", CorruptedNetheriteItem.Helmet::new);
	public static final DeferredItem<Item> CORRUPTED_NETHERITE_CHESTPLATE = StrangeTrinketsModItems.REGISTRY.register("corrupted_netherite_chestplate", CorruptedNetheriteItem.Chestplate::new);
	public static final DeferredItem<Item> CORRUPTED_NETHERITE_LEGGINGS = StrangeTrinketsModItems.REGISTRY.register("corrupted_netherite_leggings", CorruptedNetheriteItem.Leggings::new);
	public static final DeferredItem<Item> CORRUPTED_NETHERITE_BOOTS = StrangeTrinketsModItems.REGISTRY.register("corrupted_netherite_boots", CorruptedNetheriteItem.Boots::new);
	public static final DeferredItem<Item> MAGIC_MAGIC_STONE = StrangeTrinketsModItems.REGISTRY.register("magic_magic_stone", MagicMagicStoneItem::new);
	/**
	 * New entries appended here only change registration order; where an item appears in the
	 * creative tab is set by the tab's own list.
	 */
	public static final DeferredItem<Item> LIFE_MAGIC_STONE = StrangeTrinketsModItems.REGISTRY.register("life_magic_stone", LifeMagicStoneItem::new);

	/**
	 * Shortcut for block items that need no special settings. It creates a fresh Item.Properties
	 * on each call, so no two block items share one properties object.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Registers a BlockItem for an existing block holder, using the block's id path as the item's
	 * path. For example, a block held as strange_trinkets:example yields the item
	 * strange_trinkets:example, and a block from another namespace would still land in this mod's
	 * namespace under the same path. The call to block.get() sits inside the supplier because the
	 * block object does not exist yet when this static field is initialized; blocks are registered
	 * before items, so the block resolves by the time the supplier runs.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		// getId() works before registration because a DeferredHolder carries its key from
		// creation; only get() needs the registered block.
		return StrangeTrinketsModItems.REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
