/*
 * A beneficial effect that ticks on every game tick, since m_6584_ returns true for any duration
 * and amplifier; each tick runs AirstrikeComboResetProcedure, and its amplifier is the combo
 * level.
 */
package net.quavavia.airstrikes.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.quavavia.airstrikes.procedures.AirstrikeComboResetProcedure;

public class AirstrikesMobEffect extends MobEffect {
	public AirstrikesMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13057);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AirstrikeComboResetProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
