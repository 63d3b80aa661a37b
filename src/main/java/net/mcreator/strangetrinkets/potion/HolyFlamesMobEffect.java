/*
 * Defines a harmful mob effect with a fixed colour value and no extra behaviour of its own.
 */
package net.mcreator.strangetrinkets.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HolyFlamesMobEffect extends MobEffect {
	public HolyFlamesMobEffect() {
		super(MobEffectCategory.HARMFUL, -10933455);
	}
}
