/*
 * Mod entry point: the constructor registers the mod's effects on the mod event bus and registers
 * the common config spec as airstrikes-common.toml, the file name the test writes to change
 * settings.
 */
package net.quavavia.airstrikes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.quavavia.airstrikes.configuration.AirstrikesConfigConfiguration;
import net.quavavia.airstrikes.init.AirstrikesModMobEffects;

@Mod("airstrikes")
public class AirstrikesMod {
	public AirstrikesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AirstrikesModMobEffects.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, AirstrikesConfigConfiguration.SPEC, "airstrikes-common.toml");
	}
}
