/*
 * A beneficial mob effect: its m_6385_ hook passes the entity to DashboostInvulnStartProcedure,
 * which sets a flag through m_20331_ to true. Its m_6386_ hook passes the entity to
 * DashboostEndsProcedure, which sets that flag back to false. The attack handler grants this
 * effect for 10 ticks.
 */
package net.quavavia.airstrikes.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.quavavia.airstrikes.procedures.DashboostEndsProcedure;
import net.quavavia.airstrikes.procedures.DashboostInvulnStartProcedure;

public class DashboostMobEffect extends MobEffect {
	public DashboostMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407872);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		DashboostInvulnStartProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass handling runs first, and the flag is cleared afterwards.
		super.m_6386_(entity, attributeMap, amplifier);
		DashboostEndsProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
