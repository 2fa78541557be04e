// Stand-in for Forge's ForgeConfigSpec: values defined under sections, read from a loaded TOML config.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;

public class ForgeConfigSpec {
	private Config config;

	public void setConfig(Config config) {
		this.config = config;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final ForgeConfigSpec spec = new ForgeConfigSpec();

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			return new ConfigValue<>(spec, path, defaultValue);
		}

		public ForgeConfigSpec build() {
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final ForgeConfigSpec spec;

		ConfigValue(ForgeConfigSpec spec, List<String> path, T defaultValue) {
			this.spec = spec;
			this.path = path;
			this.defaultValue = defaultValue;
		}

		/**
		 * The loaded value, or the default where the key is missing or holds another type.
		 */
		public T get() {
			// With no config loaded this gives the default; Forge's throws instead.
			Object value = spec.config == null ? null : spec.config.get(path);
			return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
		}
	}
}
