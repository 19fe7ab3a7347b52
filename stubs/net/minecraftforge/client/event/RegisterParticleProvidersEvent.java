// Stand-in for Forge's RegisterParticleProvidersEvent (Forge is not served here).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
}
