// Stand-in for FML's loading: constructs the @Mod class, registers the event subscribers, fires registration and reads the configs.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static void load(Class<?> modClass, Class<?>... subscribers) throws ReflectiveOperationException {
		modClass.getConstructor().newInstance();
		for (Class<?> subscriber : subscribers)
			MinecraftForge.EVENT_BUS.register(subscriber);
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		loadConfigs(Path.of("config"));
	}

	public static void loadConfigs(Path folder) {
		for (ModConfig config : ModLoadingContext.get().configs)
			config.load(folder);
	}
}
