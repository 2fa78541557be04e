// Stand-in for Minecraft's ItemStack: an item id, checked against item tag files on the class path.
package net.minecraft.world.item;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack("minecraft:air");
	private final ResourceLocation item;

	public ItemStack(String item) {
		this.item = new ResourceLocation(item);
	}

	public boolean m_204117_(TagKey tag) {
		InputStream in = ItemStack.class.getResourceAsStream("/data/" + tag.location().namespace() + "/tags/items/" + tag.location().path() + ".json");
		if (in == null)
			return false;
		// Only plain item ids match; an entry naming another tag with # is not followed, unlike
		// Minecraft's tags.
		for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
			if (new ResourceLocation(value.getAsString()).equals(item))
				return true;
		return false;
	}
}
