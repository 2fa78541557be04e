/*
 * Runs the mod by hand on a stub level: it loads the mod and the classes GoUpHeHeProcedure and
 * SpikeProcedure, places a player beside two mobs at height 5, posts attack events as the player
 * and prints the state after each step. Every step goes through print. print reports both motions,
 * the AIRSTRIKES amplifier and invulnerability. It then lists and clears the commands and sounds
 * recorded on the shared level and server, so each step shows only its own.
 */
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.ModLoader;
import net.quavavia.airstrikes.AirstrikesMod;
import net.quavavia.airstrikes.init.AirstrikesModMobEffects;
import net.quavavia.airstrikes.procedures.GoUpHeHeProcedure;
import net.quavavia.airstrikes.procedures.SpikeProcedure;

/**
 * Plays the host's part: loads the mod, then a falling player hits a mob in mid-air.
 */
public class AirstrikesExample {
	static ServerLevel level = new ServerLevel(new MinecraftServer());
	static Player player = new Player(level);
	static LivingEntity mob = new LivingEntity(level), nearby = new LivingEntity(level);

	public static void main(String[] args) throws Exception {
		ModLoader.load(AirstrikesMod.class, GoUpHeHeProcedure.class, SpikeProcedure.class);
		player.y = mob.y = nearby.y = 5;
		// The mob close by is 2 blocks from the mob on x, inside the 3-block box
		// SpikedLandsProcedure searches when the mob lands.
		mob.x = 1;
		nearby.x = 3;
		// At yaw 90 the player faces negative x, the axis along which the test sees an airdash
		// push.
		player.yRot = 90;
		player.mainHand = new ItemStack("minecraft:iron_sword");
		for (int hit = 1; hit <= 2; hit++)
			hit("airstrike " + hit);
		for (int tick = 0; tick < 10; tick++)
			player.m_8119_();
		print("ten ticks later");
		player.mainHand = new ItemStack("minecraft:iron_axe");
		hit("meteor spike");
		mob.onGround = true;
		mob.m_8119_();
		System.out.println("the mob lands: the mob close by has " + nearby.health + " health");
		player.onGround = true;
		player.m_8119_();
		print("the player lands");
	}

	static void hit(String step) {
		// Motion is set to falling before every hit, because a hit replaces it and a player that
		// is not falling gets no airstrike.
		player.motion = new Vec3(0, -0.3, 0);
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(mob, new DamageSource(player)));
		print(step);
	}

	static void print(String step) {
		// With no AIRSTRIKES the amplifier is not read, since m_21124_ would then give null.
		boolean combo = player.m_21023_(AirstrikesModMobEffects.AIRSTRIKES.get());
		System.out.printf("%s: player motion %s, mob motion %s, AIRSTRIKES %s, invulnerable %s%n", step, motion(player), motion(mob),
				combo ? player.m_21124_(AirstrikesModMobEffects.AIRSTRIKES.get()).m_19564_() : "none", player.invulnerable);
		level.m_7654_().m_129892_().performed.forEach(c -> System.out.println("  command " + c.command()));
		level.sounds.forEach(s -> System.out.println("  sound " + s.location()));
		level.m_7654_().m_129892_().performed.clear();
		level.sounds.clear();
	}

	static String motion(LivingEntity entity) {
		return String.format("(%.2f, %.2f, %.2f)", entity.motion.x(), entity.motion.y(), entity.motion.z());
	}
}
