// Stand-in for Forge's RegisterEvent: fired on the mod event bus when registries fill.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Empty; Forge's event names which registry is filling.
 */
public class RegisterEvent extends Event {
}
