// Stand-in for Minecraft's CommandFunction: the command lines of a function.
package net.minecraft.commands;

import java.util.List;

/**
 * Unlike Minecraft's, it keeps no id and no parsed entries.
 */
public record CommandFunction(List<String> lines) {
}
