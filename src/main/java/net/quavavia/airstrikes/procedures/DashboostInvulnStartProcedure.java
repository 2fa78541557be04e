/*
 * Passes true to m_20331_ on the entity and does nothing when the entity is null.
 */
package net.quavavia.airstrikes.procedures;

import net.minecraft.world.entity.Entity;

public class DashboostInvulnStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20331_(true);
	}
}
