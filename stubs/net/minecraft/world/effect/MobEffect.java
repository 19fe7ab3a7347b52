// Stand-in for Minecraft's MobEffect (Minecraft is not served here).
package net.minecraft.world.effect;

public class MobEffect {
}
