/*
 * A harmful effect that ticks on every game tick, since m_6584_ always returns true; each tick
 * hands the carrier to SpikedLandsProcedure.
 */
package net.quavavia.airstrikes.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.quavavia.airstrikes.procedures.SpikedLandsProcedure;

public class SpikedMobEffect extends MobEffect {
	public SpikedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SpikedLandsProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
