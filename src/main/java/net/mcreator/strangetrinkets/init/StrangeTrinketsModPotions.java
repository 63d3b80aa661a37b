/*
 * Registers two potions, each wrapping one effect instance. Holy flame applies the mod's holy
 * flames effect for 3600 ticks, which is three minutes at 20 ticks per second. Decay applies
 * vanilla wither for 200 ticks, or ten seconds. Both use amplifier 0, meaning level I, are not
 * ambient, and show particles.
 */
package net.mcreator.strangetrinkets.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StrangeTrinketsModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "strange_trinkets");
	public static final DeferredHolder<Potion, Potion> HOLY_FLAME = REGISTRY.register("holy_flame", () -> new Potion(new MobEffectInstance(StrangeTrinketsModMobEffects.HOLY_FLAMES, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> DECAY = REGISTRY.register("decay", () -> new Potion(new MobEffectInstance(MobEffects.WITHER, 200, 0, false, true)));
}
