// Stand-in for Minecraft's HitResult (Minecraft is not served here).
package net.minecraft.world.phys;

public record HitResult(Vec3 m_82450_) {
}
