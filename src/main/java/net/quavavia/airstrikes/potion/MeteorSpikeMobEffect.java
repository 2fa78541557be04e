/*
 * A plain beneficial effect: it overrides no hook, so its ticks do nothing.
 */
package net.quavavia.airstrikes.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MeteorSpikeMobEffect extends MobEffect {
	public MeteorSpikeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39424);
	}
}
