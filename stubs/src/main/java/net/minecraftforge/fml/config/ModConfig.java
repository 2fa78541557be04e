// Stand-in for Forge's ModConfig: a spec and the TOML file it is read from.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		/**
		 * Only COMMON here; Forge also has CLIENT and SERVER.
		 */
		COMMON
	}

	private final ForgeConfigSpec spec;
	private final String fileName;

	public ModConfig(ForgeConfigSpec spec, String fileName) {
		this.spec = spec;
		this.fileName = fileName;
	}

	/**
	 * Reads the file from the folder; with no file every value keeps its default.
	 */
	public void load(Path folder) {
		spec.setConfig(new TomlParser().parse(folder.resolve(fileName), FileNotFoundAction.READ_NOTHING));
	}
}
