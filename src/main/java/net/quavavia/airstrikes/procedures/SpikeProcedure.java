/*
 * Turns a player's airborne hit into a spike. When a living entity is attacked, the handler passes
 * the target's level, position, the target and the attacking entity to the private execute, which
 * checks config switches and the held item. If every check passes, it runs a datapack function,
 * plays a launch sound, gives effects to both entities and sets both entities' motion. The
 * target's vertical speed and one effect's length scale with effect amplifiers. Nothing is kept
 * between calls, so each attack is handled on its own.
 */
package net.quavavia.airstrikes.procedures;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.quavavia.airstrikes.configuration.AirstrikesConfigConfiguration;
import net.quavavia.airstrikes.init.AirstrikesModMobEffects;

@Mod.EventBusSubscriber
public class SpikeProcedure {
	@SubscribeEvent

	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacking entity comes from the damage source, so it can be null (for example
			// with environmental damage), and execute then returns at once.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7640_());
		}
	}

	/**
	 * Entry point for callers that have no event object; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double airdashx = 0;
		double airdashz = 0;
		double airdashenemyx = 0;
		double airdashenemyz = 0;
		boolean go = false;
		// Each check below can only clear go, never set it back, so their order does not change
		// the result.
		if (AirstrikesConfigConfiguration.CAN_SPIKE.get()) {
			if (sourceentity instanceof Player) {
				go = true;
				// When this option is on, the ground check on either the target or the attacker is
				// enough to cancel the spike.
				if (AirstrikesConfigConfiguration.DOESNT_WORK_ON_GROUND.get()) {
					if (entity.m_20096_() || sourceentity.m_20096_()) {
						go = false;
					}
				}
				if (AirstrikesConfigConfiguration.MUST_BE_CRIT.get()) {
					// only counts while the attacker is falling
					if (sourceentity.m_20184_().m_7098_() >= 0) {
						go = false;
					}
				}
				if (AirstrikesConfigConfiguration.DISALLOW_IN_WATER.get()) {
					if (entity.m_20072_()) {
						go = false;
					}
				}
				// The attacker's main-hand item must carry the airstrikes:valid_spiking_items tag.
				if (!(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("airstrikes:valid_spiking_items")))) {
					go = false;
				}
				if (go) {
					if (!AirstrikesConfigConfiguration.CAN_SPIKE.get()) {
						airdashx = 0;
						airdashz = 0;
						airdashenemyx = 0;
						airdashenemyz = 0;
					} else {
						// horizontal push along the attacker's facing direction
						airdashx = Math.sin((Math.toRadians(sourceentity.m_146908_() + 180))) * 0.2;
						// The two components point along the attacker's yaw, with the attacker
						// pushed 0.2 and the target 0.3. For yaw 90, airdashx = sin(270°)·0.2 =
						// -0.2 and airdashz ≈ 0, while the target gets -0.3 and about 0.
						airdashz = Math.cos((Math.toRadians(sourceentity.m_146908_()))) * 0.2;
						airdashenemyx = Math.sin((Math.toRadians(sourceentity.m_146908_() + 180))) * 0.3;
						airdashenemyz = Math.cos((Math.toRadians(sourceentity.m_146908_()))) * 0.3;
						// Effects are added only when the entity's level is not client-side, so
						// the boost is applied once, on the server.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.DASHBOOST.get(), 10, 0, (false), (false)));
					}
					// This runs the datapack function airstrikes:airstrike at the target's
					// position with permission level 4. If no such function is loaded, the
					// Optional is empty and nothing runs.
					if (world instanceof ServerLevel _level && _level.m_7654_() != null) {
						Optional<CommandFunction> _fopt = _level.m_7654_().m_129890_().m_136118_(new ResourceLocation("airstrikes:airstrike"));
						if (_fopt.isPresent())
							_level.m_7654_().m_129890_().m_136112_(_fopt.get(), new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null));
					}
					// The sound is played at the target's block position, through the server call
					// or the client call depending on the level's side.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.METEOR_SPIKE.get(), 60, 0, (false), (false)));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.SPIKED.get(), 60, 0, (false), (false)));
					// The attacker's new motion is its horizontal push plus a fixed -0.1 vertical
					// component.
					sourceentity.m_20256_(new Vec3(airdashx, -0.1, airdashz));
					// vertical speed of the target scales with the attacker's airstrikes amplifier
					entity
							.m_20256_(new Vec3(airdashenemyx,
									AirstrikesConfigConfiguration.SPIKE_STRENGTH.get()
											* (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get()) ? _livEnt2.m_21124_(AirstrikesModMobEffects.AIRSTRIKES.get()).m_19564_() : 0),
									airdashenemyz));
					// The duration is cast down to whole ticks. An amplifier of 0 gives 13 ticks,
					// and an amplifier of 2 gives 13 + 2.4 = 15.4, which becomes 15.
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobEffects.f_19606_,
										(int) (13 + 1.2
												* (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AirstrikesModMobEffects.METEOR_SPIKE.get())
														? _livEnt2.m_21124_(AirstrikesModMobEffects.METEOR_SPIKE.get()).m_19564_()
														: 0)),
										0, (false), (false)));
				}
			}
		}
	}
}
