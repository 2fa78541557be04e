/*
 * Reacts to each living-attack event. When a player lands a hit that passes the config checks,
 * both the attacker and the target are launched upward, with a strength that grows with the
 * amplifier of the attacker's AIRSTRIKES effect, which acts as a combo count. For each accepted
 * hit, the handler first raises that amplifier, optionally grants DASHBOOST and computes
 * horizontal dash velocity from the angle given by m_146908_. It then teleports the target 0.6 up
 * by command, runs the airstrikes:airstrike function at the target, and sets both velocities.
 * Finally it gives the attacker one more effect whose length grows with the combo.
 */
package net.quavavia.airstrikes.procedures;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.quavavia.airstrikes.configuration.AirstrikesConfigConfiguration;
import net.quavavia.airstrikes.init.AirstrikesModMobEffects;

@Mod.EventBusSubscriber
public class GoUpHeHeProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The attacker is the entity that deals the hit itself (m_7640_), so a projectile's
		// hit counts as no player's; it may be null, in which case execute returns at once.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
					event.getSource().m_7640_());
		}
	}

	/**
	 * Public entry point without an event; it runs the same checks as the event path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			double airdashx = 0;
			double airdashz = 0;
			double airdashenemyx = 0;
			double airdashenemyz = 0;
			// go gates the whole airstrike and go2 only the dash part. The four dash values stay 0
			// unless the dash branch computes them, so in that case they add nothing to the
			// velocity sums below.
			boolean go = false;
			boolean go2 = false;

			// Only a Player attacker qualifies. Each check below can only clear go and never sets
			// it back, so a single failing rule vetoes the hit.
			if (AirstrikesConfigConfiguration.ENABLE_AIRSTRIKING.get() && (sourceentity instanceof Player)) {
				go = true;
				if ((AirstrikesConfigConfiguration.DOESNT_WORK_ON_GROUND.get() && (sourceentity.m_20096_()))) {
					go = false;
				}
				// When MUST_BE_CRIT is on, a value of zero or more from m_20184_().m_7098_()
				// rejects the hit, so only a negative value passes.
				if ((AirstrikesConfigConfiguration.MUST_BE_CRIT.get() && (sourceentity.m_20184_().m_7098_() >= 0))) {
					go = false;
				}
				// The stack returned by m_21205_ must be in the airstrikes:valid_airstriking_items
				// item tag.
				if ((AirstrikesConfigConfiguration.MUST_USE_TAG.get() && !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
						.m_204117_(ItemTags.create(new ResourceLocation("airstrikes:valid_airstriking_items")))))) {
					go = false;
				}
				// This water check calls m_20072_ on the target, not on the attacker.
				if (((AirstrikesConfigConfiguration.DISALLOW_IN_WATER.get() && (entity.m_20072_())))) {
					go = false;
				}
				if (go) {
					// Combo step: this runs only when the attacker already has AIRSTRIKES and
					// m_5776_() is false. The attacker then gets a fresh 60-tick instance with an
					// amplifier one higher, so 2 becomes 3.
					if ((sourceentity instanceof LivingEntity _livEnt53 && _livEnt53.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get())) && (sourceentity instanceof LivingEntity _entity54)
							&& !_entity54.m_9236_().m_5776_()) {
						_entity54.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.AIRSTRIKES.get(), 60, (sourceentity instanceof LivingEntity _livEnt56
								&& _livEnt56.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get()) ? _livEnt56.m_21124_(AirstrikesModMobEffects.AIRSTRIKES.get()).m_19564_()
										: 0) + 1, (false), (false)));
					}
					// Zeroing these keeps the dash out of both velocity sums when airdashing is
					// off.
					if (!AirstrikesConfigConfiguration.CAN_AIRDASH.get()) {
						airdashx = 0;
						airdashz = 0;
						airdashenemyx = 0;
						airdashenemyz = 0;
					} else {
						go2 = true;

						// A held stack outside airstrikes:valid_airdashing_items skips the dash
						// and leaves all four values at 0.
						if ((AirstrikesConfigConfiguration.DASH_MUST_USE_TAG.get() && !((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("airstrikes:valid_airdashing_items")))))) {
							go2 = false;
						} else if (go2) {
							// sin(a + 180°) equals −sin(a). So at an angle of 90 the attacker's x
							// part is −0.8 and z is about 0, and at an angle of 0, x is about 0
							// and z is 0.8.
							airdashx = Math.sin(Math.toRadians(sourceentity.m_146908_() + 180)) * AirstrikesConfigConfiguration.DASH_STRENGTH.get();
							airdashz = Math.cos(Math.toRadians(sourceentity.m_146908_())) * AirstrikesConfigConfiguration.DASH_STRENGTH.get();
							// The target's dash adds ADDITIONAL_ENEMY_KNOCKBACK to the strength,
							// so with the defaults it is 0.8 + 2 = 2.8 in the same direction.
							airdashenemyx = Math.sin(Math.toRadians(sourceentity.m_146908_() + 180))
									* (AirstrikesConfigConfiguration.DASH_STRENGTH.get() + AirstrikesConfigConfiguration.ADDITIONAL_ENEMY_KNOCKBACK.get());
							airdashenemyz = Math.cos(Math.toRadians(sourceentity.m_146908_()))
									* (AirstrikesConfigConfiguration.DASH_STRENGTH.get() + AirstrikesConfigConfiguration.ADDITIONAL_ENEMY_KNOCKBACK.get());
							if ((sourceentity instanceof LivingEntity _entity63) && !_entity63.m_9236_().m_5776_()) {
								// DASHBOOST lasts 10 ticks at amplifier 0.
								_entity63.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.DASHBOOST.get(), 10, 0, (false), (false)));
							}
						}
					}
					// Runs as the target with permission level 4 and teleports it 0.6 up.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
										entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								("/tp @s ~ ~0.6 ~"));
					}
					// Runs the airstrikes:airstrike function, if it exists, at the coordinates
					// passed in with permission 4 and no entity; on the event path these are the
					// target's coordinates. A missing function is skipped.
					if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
						Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation(("airstrikes:airstrike")));
						if (_fopt.isPresent()) {
							_level.m_7654_().m_129890_().m_136112_(_fopt.get(),
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
						}
					}
					// Also gives the attacker a 60-tick AIRSTRIKES instance at amplifier 0. This
					// is how the first hit starts a combo, because the combo step above only runs
					// when the effect is already present.
					if ((sourceentity instanceof LivingEntity _entity80) && !_entity80.m_9236_().m_5776_()) {
						_entity80.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.AIRSTRIKES.get(), 60, 0, (false), (false)));
					}
					// The horizontal part is the dash value plus 0.2 in the same direction, since
					// sin(a − 180°) is also −sin(a); with a dash at angle 0, z is 0.8 + 0.2 = 1.0.
					// The vertical part is 0.5 + 0.035 × amplifier, which gives 0.57 at amplifier
					// 2.
					sourceentity.m_20256_(new Vec3(
							(airdashx + Math.sin(Math.toRadians(sourceentity.m_146908_() - 180)) * 0.2),
							(AirstrikesConfigConfiguration.INITIAL_STRENGTH_PLAYER.get()
									+ AirstrikesConfigConfiguration.ADDITIONAL_STRENGTH_PLAYER.get() * ((sourceentity instanceof LivingEntity _livEnt85
											&& _livEnt85.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get()))
													? _livEnt85.m_21124_(AirstrikesModMobEffects.AIRSTRIKES.get()).m_19564_()
													: 0)),
							(airdashz + Math.cos(Math.toRadians(sourceentity.m_146908_())) * 0.2)));
					// The target's horizontal parts are only the dash values, so without a dash
					// they are 0. Its vertical part is 0.45 + 0.04 × amplifier, which gives 0.53
					// at amplifier 2.
					entity.m_20256_(new Vec3(airdashenemyx, (AirstrikesConfigConfiguration.INITIAL_STRENGTH_ENEMY.get()
							+ AirstrikesConfigConfiguration.ADDITIONAL_STRENGTH_ENEMY.get() * ((sourceentity instanceof LivingEntity _livEnt88
									&& _livEnt88.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get()))
											? _livEnt88.m_21124_(AirstrikesModMobEffects.AIRSTRIKES.get()).m_19564_()
											: 0)),
							airdashenemyz));
					if ((sourceentity instanceof LivingEntity _entity91) && !_entity91.m_9236_().m_5776_()) {
						// The duration is 13 + 1.2 × amplifier ticks, truncated by the int cast:
						// amplifier 3 gives 16.6, so the duration is 16.
						_entity91.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) (13 + 1.2 * ((sourceentity instanceof LivingEntity _livEnt93
								&& _livEnt93.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get()))
										? _livEnt93.m_21124_(AirstrikesModMobEffects.AIRSTRIKES.get()).m_19564_()
										: 0)),
								0, (false), (false)));
					}
				}
			}
		}
	}
}
