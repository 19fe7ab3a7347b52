// Stand-in for Forge's Event (Forge is not served here).
package net.minecraftforge.eventbus.api;

public class Event {
}
