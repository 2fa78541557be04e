/*
 * Area damage on landing for a SPIKED carrier: neither the carrier nor any player is ever hurt,
 * and SPIKED is removed even when a target refuses the damage.
 */
package net.quavavia.airstrikes.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.quavavia.airstrikes.configuration.AirstrikesConfigConfiguration;
import net.quavavia.airstrikes.init.AirstrikesModMobEffects;

public class SpikedLandsProcedure {
	public static void execute(Entity entity) {
		// Runs on each tick of SPIKED; on landing, the mobs within 3 blocks take SPIKE_DAMAGE, and
		// SPIKED is removed so that this happens once.
		if (entity == null || !entity.m_20096_())
			return;
		// The box is the carrier's position grown by 3 on every axis, a cube, so corners up to
		// about 5.2 blocks away count: with the carrier at x 1, a mob at x 3 is hit and one at x 5
		// is not.
		for (LivingEntity _near : entity.m_9236_().m_6443_(LivingEntity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(3), e -> e != entity && !(e instanceof Player)))
			_near.m_6469_(_near.m_269291_().m_269264_(), (float) (double) AirstrikesConfigConfiguration.SPIKE_DAMAGE.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(AirstrikesModMobEffects.SPIKED.get());
	}
}
