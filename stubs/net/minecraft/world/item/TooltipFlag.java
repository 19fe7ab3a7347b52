// Stand-in for Minecraft's TooltipFlag (Minecraft is not served here).
package net.minecraft.world.item;

public interface TooltipFlag {
}
