/*
 * Removes AIRSTRIKES from a grounded living entity, losing the combo held in its amplifier; with
 * RESET_AIRSTRIKE_COMBO off, landing keeps the effect until its duration runs out.
 */
package net.quavavia.airstrikes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.quavavia.airstrikes.configuration.AirstrikesConfigConfiguration;
import net.quavavia.airstrikes.init.AirstrikesModMobEffects;

public class AirstrikeComboResetProcedure {
	public static void execute(Entity entity) {
		// Runs on each tick of AIRSTRIKES; touching the ground ends it, and with it the combo.
		if (entity == null)
			return;
		if (AirstrikesConfigConfiguration.RESET_AIRSTRIKE_COMBO.get() && entity.m_20096_() && entity instanceof LivingEntity _entity)
			_entity.m_21195_(AirstrikesModMobEffects.AIRSTRIKES.get());
	}
}
