// Stand-in for Minecraft's ServerFunctionManager: functions come from data/<ns>/functions/<path>.mcfunction on the class path.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import net.minecraft.commands.CommandFunction;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ServerFunctionManager {
	private final MinecraftServer server;

	public ServerFunctionManager(MinecraftServer server) {
		this.server = server;
	}

	public Optional<CommandFunction> m_136118_(ResourceLocation id) {
		// Read again from the class path on every lookup; Minecraft's serves the functions loaded
		// with data packs.
		InputStream in = ServerFunctionManager.class.getResourceAsStream("/data/" + id.namespace() + "/functions/" + id.path() + ".mcfunction");
		if (in == null)
			return Optional.empty();
		return Optional.of(new CommandFunction(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().map(String::strip).filter(l -> !l.isEmpty() && !l.startsWith("#")).toList()));
	}

	public int m_136112_(CommandFunction function, CommandSourceStack source) {
		function.lines().forEach(line -> server.m_129892_().m_230957_(source, line));
		return function.lines().size();
	}
}
