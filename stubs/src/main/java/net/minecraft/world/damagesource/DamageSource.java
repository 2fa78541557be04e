// Stand-in for Minecraft's DamageSource: the entity that deals the damage, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity attacker) {
	public Entity m_7640_() {
		return attacker;
	}
}
