/*
 * Equips each of the six corruption and crystal rings in turn on one player, checks all five
 * watched attributes, then removes the ring and checks that they are all back at base. The
 * expected values are totals, not changes; for example, the iron corruption ring turns armour 10
 * into 8, max health 20 into 16 and attack damage 1 into 1.3. A second test checks that the gold
 * crystal ring counts as piglin currency and the iron one does not.
 */
package net.mcreator.strangetrinkets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.strangetrinkets.init.StrangeTrinketsModItems;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * Each corruption and crystal ring changes the wearer's attributes while worn, and only then.
 */
class RingsTest {
    private static final Holder<Attribute> ARMOR = Attributes.ARMOR;
    private static final Holder<Attribute> HEALTH = Attributes.MAX_HEALTH;
    private static final Holder<Attribute> DAMAGE = Attributes.ATTACK_DAMAGE;
    private static final Holder<Attribute> LUCK = Attributes.LUCK;
    private static final Holder<Attribute> REACH = Attributes.ENTITY_INTERACTION_RANGE;

    @Test
    void ringsChangeAttributesOnlyWhileWorn() {
        // base values: armour 10 (set below), max health 20, attack damage 1, luck 0, reach 3
        Map<Supplier<? extends Item>, Map<Holder<Attribute>, Double>> rings = Map.of(
                StrangeTrinketsModItems.IRON_CORRUPTION_RING, Map.of(ARMOR, 8.0, HEALTH, 16.0, DAMAGE, 1.3),
                StrangeTrinketsModItems.GOLD_CORRUPTION_RING, Map.of(ARMOR, 9.0, HEALTH, 18.0, DAMAGE, 1.15, LUCK, 2.0),
                StrangeTrinketsModItems.NETHERITE_CORRUPTION_RING, Map.of(ARMOR, 7.5, HEALTH, 15.0, DAMAGE, 1.5),
                StrangeTrinketsModItems.IRON_CRYSTAL_RING, Map.of(REACH, 4.0, DAMAGE, 1.05, ARMOR, 10.5),
                StrangeTrinketsModItems.GOLD_CRYSTAL_RING, Map.of(LUCK, 1.0, DAMAGE, 1.03, ARMOR, 10.3, REACH, 3.5),
                StrangeTrinketsModItems.NETHERITE_CRYSTAL_RING, Map.of(DAMAGE, 1.1, ARMOR, 11.0, REACH, 5.0));
        Player player = Game.newPlayer();
        // Armour starts at 10 rather than a player's default 0, so each ring's armour change shows
        // as a non-zero shift, such as 10 to 8 or 10 to 10.5.
        player.getAttribute(ARMOR).setBaseValue(10);
        List<Holder<Attribute>> all = List.of(ARMOR, HEALTH, DAMAGE, LUCK, REACH);
        Map<Holder<Attribute>, Double> base = Map.of(ARMOR, 10.0, HEALTH, 20.0, DAMAGE, 1.0, LUCK, 0.0, REACH, 3.0);
        // Map.of has no fixed iteration order, so the rings are tried in an unspecified order;
        // this is harmless only because each ring is removed and the base values are rechecked
        // before the next ring goes on.
        rings.forEach((ring, worn) -> {
            // putOn must report success, or the attribute checks below would test a player who
            // wears nothing.
            assertTrue(Game.putOn(player, ring), ring.get().getDescriptionId());
            for (Holder<Attribute> attribute : all)
                assertEquals(worn.getOrDefault(attribute, base.get(attribute)), player.getAttributeValue(attribute), 1e-6, ring.get().getDescriptionId());
            // takeOff must give back something non-empty; after that, every attribute must equal
            // base, so no modifier from the ring is left behind.
            assertFalse(Game.takeOff(player, ring).isEmpty());
            for (Holder<Attribute> attribute : all)
                assertEquals(base.get(attribute), player.getAttributeValue(attribute), 1e-6, ring.get().getDescriptionId());
        });
    }

    @Test
    void goldCrystalRingIsPiglinCurrency() {
        assertTrue(Game.stack(StrangeTrinketsModItems.GOLD_CRYSTAL_RING).getItem().isPiglinCurrency(Game.stack(StrangeTrinketsModItems.GOLD_CRYSTAL_RING)));
        assertFalse(Game.stack(StrangeTrinketsModItems.IRON_CRYSTAL_RING).getItem().isPiglinCurrency(Game.stack(StrangeTrinketsModItems.IRON_CRYSTAL_RING)));
    }
}
