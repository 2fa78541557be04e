// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Keys carry no item registry, unlike Minecraft's.
 */
public class ItemTags {
	public static TagKey create(ResourceLocation id) {
		return new TagKey(id);
	}
}
