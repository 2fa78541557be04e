// Stand-in for Forge's ForgeRegistries: mob effects, and the vanilla sound the mod plays.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;

public class ForgeRegistries {
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();

	static {
		// Only this vanilla sound is present; Forge's registry holds them all.
		ResourceLocation launch = new ResourceLocation("entity.firework_rocket.launch");
		SOUND_EVENTS.register(launch, new SoundEvent(launch));
	}
}
