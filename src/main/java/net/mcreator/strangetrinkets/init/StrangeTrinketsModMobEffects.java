/*
 * Registers one custom mob effect, holy flames, in a NeoForge mob effect register under
 * strange_trinkets; the effect is built from its class when the register fires.
 */
package net.mcreator.strangetrinkets.init;

import net.mcreator.strangetrinkets.potion.HolyFlamesMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StrangeTrinketsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "strange_trinkets");
	public static final DeferredHolder<MobEffect, MobEffect> HOLY_FLAMES = REGISTRY.register("holy_flames", HolyFlamesMobEffect::new);
}
