// Stand-in for Minecraft's LivingEntity: health, the main-hand item and effects under the game's rules.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();
	public float health = 20;
	public ItemStack mainHand = ItemStack.f_41583_;

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	/**
	 * A new effect is stored; an existing one is replaced by a higher amplifier, or by the same
	 * amplifier with a longer duration; anything else is ignored.
	 */
	public boolean m_7292_(MobEffectInstance added) {
		MobEffectInstance old = effects.get(added.effect);
		if (old != null && !(added.amplifier > old.amplifier || added.amplifier == old.amplifier && added.duration > old.duration))
			return false;
		effects.put(added.effect, added);
		if (old != null)
			old.effect.m_6386_(this, attributes, old.amplifier);
		added.effect.m_6385_(this, attributes, added.amplifier);
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = effects.remove(effect);
		if (removed != null)
			effect.m_6386_(this, attributes, removed.amplifier);
		return removed != null;
	}

	/**
	 * One game tick of the effects: each ticks when its effect asks, then counts down, and ends at 0.
	 */
	public void m_8119_() {
		// Only effects tick here: motion never moves the entity and onGround changes only when it
		// is set, unlike Minecraft's entity tick.
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (effects.get(instance.effect) != instance)
				continue;
			if (instance.effect.m_6584_(instance.duration, instance.amplifier))
				instance.effect.m_6742_(this, instance.amplifier);
			if (--instance.duration <= 0 && effects.get(instance.effect) == instance)
				m_21195_(instance.effect);
		}
	}

	public boolean m_6469_(DamageSource source, float amount) {
		// Only the invulnerable flag refuses damage, and health may fall below 0; Minecraft's hurt
		// also weighs invulnerability ticks, armor and death.
		if (invulnerable)
			return false;
		health -= amount;
		return true;
	}
}
