// Stand-in for Minecraft's SoundEvent (Minecraft is not served here).
package net.minecraft.sounds;

public class SoundEvent {
}
