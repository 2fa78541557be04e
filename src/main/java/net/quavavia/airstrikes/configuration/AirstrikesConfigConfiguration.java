/*
 * Declares the mod's Forge configuration: one shared builder defines nine boolean switches under a
 * Functionality section and eight double values under a Numbers section, then freezes them into
 * SPEC. The attack handler reads these fields through get(). It uses the switches to allow or veto
 * an airstrike and the numbers to size the launch velocities.
 */
package net.quavavia.airstrikes.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class AirstrikesConfigConfiguration 
{
    /**
     * Every define call below goes through this builder, so each entry lands in whichever section
     * was last pushed. It is declared before the static block, so it is initialised before that
     * block runs.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	//Functional
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_AIRSTRIKING;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DOESNT_WORK_ON_GROUND;
	public static final ForgeConfigSpec.ConfigValue<Boolean> RESET_AIRSTRIKE_COMBO;
	public static final ForgeConfigSpec.ConfigValue<Boolean> MUST_BE_CRIT;
	public static final ForgeConfigSpec.ConfigValue<Boolean> MUST_USE_TAG;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DISALLOW_IN_WATER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CAN_AIRDASH;
	public static final ForgeConfigSpec.ConfigValue<Boolean> DASH_MUST_USE_TAG;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CAN_SPIKE;
	//Numbers
	public static final ForgeConfigSpec.ConfigValue<Double> INITIAL_STRENGTH_PLAYER;
	public static final ForgeConfigSpec.ConfigValue<Double> ADDITIONAL_STRENGTH_PLAYER;
	public static final ForgeConfigSpec.ConfigValue<Double> INITIAL_STRENGTH_ENEMY;
	public static final ForgeConfigSpec.ConfigValue<Double> ADDITIONAL_STRENGTH_ENEMY;
	public static final ForgeConfigSpec.ConfigValue<Double> ADDITIONAL_ENEMY_KNOCKBACK;
	public static final ForgeConfigSpec.ConfigValue<Double> DASH_STRENGTH;
	public static final ForgeConfigSpec.ConfigValue<Double> SPIKE_STRENGTH;
	public static final ForgeConfigSpec.ConfigValue<Double> SPIKE_DAMAGE;
	

	/**
	 * Runs once when the class loads, and each final field must be assigned exactly once here.
	 */
	static
	{
		BUILDER.push("Functionality");
		// The quoted text is the entry's key within its section and the second argument is its
		// default. Renaming a key means an existing config file's stored value no longer matches
		// that entry.
		ENABLE_AIRSTRIKING = BUILDER.define("Enable Airstriking", true);
		DOESNT_WORK_ON_GROUND = BUILDER.define("Airstriking doesn't work whilst on the ground", true);
		RESET_AIRSTRIKE_COMBO = BUILDER.define("Touching the ground resets your Airstrike combo", true);
		MUST_BE_CRIT = BUILDER.define("Airstrikes only work on critical strikes", true);
		MUST_USE_TAG = BUILDER.define("Airstrikes only work when holding items defined in valid_airstriking_items tag", true);
		DISALLOW_IN_WATER = BUILDER.define("Airstrikes won't work if in water", true);
		CAN_AIRDASH = BUILDER.define("Airdashing Airstrikes - Propels you and the enemy forwards", true);
		DASH_MUST_USE_TAG = BUILDER.define("Airdashes only work when holding items defined in valid_airdashing_items tag - Must be items that can also Airstrike", true);
		CAN_SPIKE = BUILDER.define("Meteor Spike - Propels you and the enemy downward", true);
		BUILDER.pop();
		
		BUILDER.push("Numbers");
		// The attack handler adds the per-combo values to these bases: at a combo level of 4 the
		// attacker gets 0.5 + 0.035 × 4 = 0.64 upward and the target gets 0.45 + 0.04 × 4 = 0.61.
		INITIAL_STRENGTH_PLAYER = BUILDER.define("1 - Base Airstrike strength on Player", 0.5);
		ADDITIONAL_STRENGTH_PLAYER = BUILDER.define("2 - Additional Airstrike strength on Player", 0.035);
		INITIAL_STRENGTH_ENEMY = BUILDER.define("3 - Base Airstrike strength on Enemy", 0.45);
		ADDITIONAL_STRENGTH_ENEMY = BUILDER.define("4 - Additional Airstrike Strength on Enemy", 0.04);
		// The literal 2. keeps this default a double, so define yields a Double, which matches the
		// field type.
		ADDITIONAL_ENEMY_KNOCKBACK = BUILDER.define("5 - The extra amount of knockback applied to enemies if Airdashing Airstrikes are enabled", 2.);
		DASH_STRENGTH = BUILDER.define("6 - The strength of your airdash if Airdashing Airstrikes are enabled", 0.8);
		SPIKE_STRENGTH = BUILDER.define("7 - The strength of your spikes if Meteor Spikes are enabled", -0.4);
		SPIKE_DAMAGE = BUILDER.define("7 - The damage of your Meteor Spikes on all mobs surrounding the spiked target", 6.);
		BUILDER.pop();
		// Built only after both sections are popped, so SPEC holds all seventeen entries.
		SPEC = BUILDER.build();
		
	}

}
