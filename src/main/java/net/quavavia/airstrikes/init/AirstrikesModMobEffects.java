/*
 * Registers four mob effects under the airstrikes namespace through a deferred register. Each
 * entry holds a supplier, so an effect object is only constructed when the register runs. Callers
 * such as the attack handler resolve the RegistryObject fields with get().
 */
package net.quavavia.airstrikes.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.quavavia.airstrikes.potion.AirstrikesMobEffect;
import net.quavavia.airstrikes.potion.DashboostMobEffect;
import net.quavavia.airstrikes.potion.MeteorSpikeMobEffect;
import net.quavavia.airstrikes.potion.SpikedMobEffect;

public class AirstrikesModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "airstrikes");
	/**
	 * The amplifier of this effect serves as the attack handler's combo counter.
	 */
	public static final RegistryObject<MobEffect> AIRSTRIKES = REGISTRY.register("airstrikes", () -> new AirstrikesMobEffect());
	public static final RegistryObject<MobEffect> DASHBOOST = REGISTRY.register("dashboost", () -> new DashboostMobEffect());
	public static final RegistryObject<MobEffect> METEOR_SPIKE = REGISTRY.register("meteor_spike", () -> new MeteorSpikeMobEffect());
	public static final RegistryObject<MobEffect> SPIKED = REGISTRY.register("spiked", () -> new SpikedMobEffect());
}
