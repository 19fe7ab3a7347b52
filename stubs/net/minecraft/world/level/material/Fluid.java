// Stand-in for Minecraft's Fluid (Minecraft is not served here).
package net.minecraft.world.level.material;

public class Fluid {
}
