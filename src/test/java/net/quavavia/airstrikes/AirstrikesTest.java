/*
 * Checks the mod end to end on stub Minecraft classes. The mod loads once for all tests, while
 * each test posts LivingAttackEvent on the Forge bus with a fresh player falling beside a mob. It
 * then reads motion, effect amplifiers, recorded commands and sounds, and health. Settings change
 * by loading a TOML file from a temporary folder, and the config folder is loaded again after each
 * test. amplifier gives -1 for an absent effect, since 0 is the first real level.
 */
package net.quavavia.airstrikes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.quavavia.airstrikes.init.AirstrikesModMobEffects;
import net.quavavia.airstrikes.procedures.GoUpHeHeProcedure;
import net.quavavia.airstrikes.procedures.SpikeProcedure;

class AirstrikesTest {
	/**
	 * JUnit creates the class anew for each test, so level, server and entities are fresh every
	 * time, while the loaded mod and its effects stay shared.
	 */
	final ServerLevel level = new ServerLevel(new MinecraftServer());
	final Player player = new Player(level);
	final LivingEntity mob = new LivingEntity(level);
	final Vec3 falling = new Vec3(0, -0.3, 0);
	@TempDir
	Path configFolder;

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		ModLoader.load(AirstrikesMod.class, GoUpHeHeProcedure.class, SpikeProcedure.class);
	}

	@BeforeEach
	void playerFallsBesideMob() {
		player.y = mob.y = 5;
		mob.x = 1;
		player.motion = falling;
		player.mainHand = new ItemStack("minecraft:iron_sword");
	}

	@AfterEach
	void defaultConfig() {
		ModLoader.loadConfigs(Path.of("config"));
	}

	void hit(Entity attacker) {
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mob, new DamageSource(attacker)));
	}

	void config(String toml) throws IOException {
		Files.writeString(configFolder.resolve("airstrikes-common.toml"), toml);
		ModLoader.loadConfigs(configFolder);
	}

	static int amplifier(LivingEntity entity, MobEffect effect) {
		return entity.m_21023_(effect) ? entity.m_21124_(effect).m_19564_() : -1;
	}

	@Test
	void startRegistersTheFourEffects() {
		for (String id : List.of("airstrikes", "dashboost", "meteor_spike", "spiked"))
			assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("airstrikes", id)), id);
		assertSame(AirstrikesModMobEffects.SPIKED.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("airstrikes:spiked")));
	}

	@Test
	void airstrikeLaunchesBothAndRunsTheCommandAndFunctionAtTheTarget() {
		hit(player);
		// One hit from a falling player lifts the player by 0.5 and the mob by 0.45, and starts
		// the combo at amplifier 0.
		assertEquals(0.5, player.motion.y(), 1e-9);
		assertEquals(0.45, mob.motion.y(), 1e-9);
		assertEquals(0, amplifier(player, AirstrikesModMobEffects.AIRSTRIKES.get()));
		assertEquals(13, player.m_21124_(MobEffects.f_19606_).duration);
		List<Commands.Performed> performed = level.m_7654_().m_129892_().performed;
		assertEquals(List.of("/tp @s ~ ~0.6 ~", "say airstrike"), performed.stream().map(Commands.Performed::command).toList());
		// The first line runs as the mob and the second at the mob's position; the stub server
		// only records them.
		assertSame(mob, performed.get(0).source().entity);
		assertEquals(mob.m_20182_(), performed.get(1).source().position);
	}

	@Test
	void eachFurtherAirstrikeRaisesTheCombo() {
		for (int i = 0; i < 3; i++) {
			player.motion = falling;
			hit(player);
		}
		// Three hits raise the amplifier to 2; compared with one hit, the player's lift grows from
		// 0.5 to 0.57, the mob's from 0.45 to 0.53, and the f_19606_ duration from 13 to 15.
		assertEquals(2, amplifier(player, AirstrikesModMobEffects.AIRSTRIKES.get()));
		assertEquals(0.57, player.motion.y(), 1e-9);
		assertEquals(0.53, mob.motion.y(), 1e-9);
		assertEquals(15, player.m_21124_(MobEffects.f_19606_).duration);
	}

	@Test
	void airdashPushesBothAlongTheFacingAndShieldsThePlayerForTenTicks() {
		player.yRot = 90;
		hit(player);
		// Yaw 90 faces negative x, so the dash shows on x: -1.0 for the player and -2.8 for the
		// mob.
		assertEquals(-1.0, player.motion.x(), 1e-9);
		assertEquals(-2.8, mob.motion.x(), 1e-9);
		for (int tick = 0; tick < 9; tick++)
			player.m_8119_();
		assertTrue(player.invulnerable);
		player.m_8119_();
		assertFalse(player.invulnerable);
	}

	@Test
	void meteorSpikeDrivesTheTargetDown() {
		player.mainHand = new ItemStack("minecraft:iron_axe");
		player.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.AIRSTRIKES.get(), 60, 2, false, false));
		hit(player);
		assertEquals(new ResourceLocation("entity.firework_rocket.launch"), level.sounds.get(0).location());
		assertEquals(0, amplifier(player, AirstrikesModMobEffects.METEOR_SPIKE.get()));
		assertEquals(0, amplifier(mob, AirstrikesModMobEffects.SPIKED.get()));
		assertTrue(player.invulnerable);
		assertEquals(-0.1, player.motion.y(), 1e-9);
		// Yaw 0 faces positive z, so the forward part of the spike shows on z.
		assertEquals(0.2, player.motion.z(), 1e-9);
		assertEquals(-0.8, mob.motion.y(), 1e-9);
		assertEquals(0.3, mob.motion.z(), 1e-9);
		assertEquals(13, player.m_21124_(MobEffects.f_19606_).duration);
	}

	@Test
	void landingEndsTheComboUnlessSwitchedOff() throws IOException {
		hit(player);
		player.m_8119_();
		assertEquals(0, amplifier(player, AirstrikesModMobEffects.AIRSTRIKES.get()));
		player.onGround = true;
		player.m_8119_();
		assertEquals(-1, amplifier(player, AirstrikesModMobEffects.AIRSTRIKES.get()));
		// With the reset switched off, landing keeps the new combo; it is at 0, not 1, because the
		// earlier landing had removed the first combo.
		config("[Functionality]\n\"Touching the ground resets your Airstrike combo\" = false\n");
		// The ground flag and the falling motion must be restored first, or the on-ground and
		// not-falling guards would block the second hit.
		player.onGround = false;
		player.motion = falling;
		hit(player);
		player.onGround = true;
		player.m_8119_();
		assertEquals(0, amplifier(player, AirstrikesModMobEffects.AIRSTRIKES.get()));
	}

	@Test
	void spikedTargetLandingHurtsNearbyMobsOnce() {
		LivingEntity near = new LivingEntity(level), far = new LivingEntity(level);
		// From the mob at x 1, near is 2 blocks away and far is 4, so only near is inside the
		// 3-block box.
		near.x = 3;
		far.x = 5;
		near.y = far.y = 5;
		mob.m_7292_(new MobEffectInstance(AirstrikesModMobEffects.SPIKED.get(), 60, 0, false, false));
		mob.m_8119_();
		assertEquals(20, near.health);
		mob.onGround = true;
		// Two landing ticks take only 6 health in all, because the first removes SPIKED and leaves
		// the second nothing to run.
		mob.m_8119_();
		mob.m_8119_();
		assertEquals(14, near.health);
		// The player, at x 0 and 1 block from the mob, keeps full health because players are
		// filtered out, and the landing mob never hurts itself.
		assertEquals(List.of(20f, 20f, 20f), List.of(far.health, player.health, mob.health));
		assertEquals(-1, amplifier(mob, AirstrikesModMobEffects.SPIKED.get()));
	}

	@Test
	void configFileSetsTogglesAndNumbersAndMissingKeysKeepDefaults() throws IOException {
		config("[Functionality]\n\"Airdashing Airstrikes - Propels you and the enemy forwards\" = false\n[Numbers]\n\"1 - Base Airstrike strength on Player\" = 1.0\n");
		hit(player);
		// With the airdash off nothing is pushed sideways and the player is not shielded; the
		// player's lift follows the configured 1.0 instead of the 0.5 seen with defaults.
		assertEquals(new Vec3(0, 0.45, 0), mob.motion);
		assertEquals(1.0, player.motion.y(), 1e-9);
		assertEquals(0.2, player.motion.z(), 1e-9);
		assertFalse(player.invulnerable);
	}

	/**
	 * Each case breaks one condition and expects nothing to change; the player's motion must stay
	 * the very same object, so even writing an equal Vec3 would fail.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "no attacker", "mob attacker", "on ground", "not falling", "stick", "target in water", "switched off", "spike target on ground", "spike switched off" })
	void nothingHappensWhenAGuardFails(String guard) throws IOException {
		Entity attacker = player;
		// The spike cases hold an axe, so the meteor spike path is the one blocked.
		if (guard.startsWith("spike"))
			player.mainHand = new ItemStack("minecraft:iron_axe");
		switch (guard) {
			case "no attacker" -> attacker = null;
			case "mob attacker" -> attacker = new LivingEntity(level);
			case "on ground" -> player.onGround = true;
			case "not falling" -> player.motion = new Vec3(0, 0, 0);
			case "stick" -> player.mainHand = new ItemStack("minecraft:stick");
			case "target in water" -> mob.inWater = true;
			case "switched off" -> config("[Functionality]\n\"Enable Airstriking\" = false\n");
			case "spike target on ground" -> mob.onGround = true;
			case "spike switched off" -> config("[Functionality]\n\"Meteor Spike - Propels you and the enemy downward\" = false\n");
		}
		Vec3 before = player.motion;
		hit(attacker);
		assertSame(before, player.motion);
		assertEquals(new Vec3(0, 0, 0), mob.motion);
		assertFalse(player.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get()) || player.m_21023_(AirstrikesModMobEffects.DASHBOOST.get()));
	}
}
