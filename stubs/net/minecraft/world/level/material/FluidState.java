// Stand-in for Minecraft's FluidState (Minecraft is not served here).
package net.minecraft.world.level.material;

public record FluidState(Fluid m_76152_) {
}
