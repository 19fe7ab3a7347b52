// Stand-in for Forge's RegisterEvent (Forge is not served here): the loader's call to fill the registries.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Empty here, unlike Forge's, which offers register methods per registry.
 */
public class RegisterEvent extends Event {
}
