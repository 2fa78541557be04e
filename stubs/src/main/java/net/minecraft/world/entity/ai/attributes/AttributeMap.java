// Stand-in for Minecraft's AttributeMap: the effect hooks receive it; nothing here reads it.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
