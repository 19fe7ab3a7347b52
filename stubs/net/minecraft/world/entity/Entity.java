// Stand-in for Minecraft's Entity (Minecraft is not served here).
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> tags = new HashSet<>();
    private final Level level;
    private final float width;
    private final float height;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private int remainingFireTicks;

    protected Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public String m_20149_() {
        return uuid.toString();
    }

    public Set<String> m_19880_() {
        return tags;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public BlockPos m_20097_() {
        return BlockPos.m_274561_(x, y - 0.2, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20219_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public float m_20192_() {
        return height * 0.85F;
    }

    public Vec3 m_20299_(float partialTicks) {
        // No old position is kept, so partialTicks has no effect, where Minecraft interpolates the
        // eye between ticks.
        return new Vec3(x, y + m_20192_(), z);
    }

    /** The unit vector the entity looks along: yaw turns from south (+z) toward west, pitch down. */
    public Vec3 m_20252_(float partialTicks) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** Walks the view ray from the eyes to the first block that is not air, else to its end. */
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        Vec3 eye = m_20299_(partialTicks);
        Vec3 view = m_20252_(partialTicks);
        // Steps 0.05 blocks at a time, counts any non-air block and ignores hitFluids, where
        // Minecraft clips exact block shapes and marks an unblocked ray as a miss.
        for (double d = 0; d < distance; d += 0.05) {
            Vec3 point = eye.m_82549_(view.m_82490_(d));
            if (!level.m_46859_(BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_))) {
                return new HitResult(point);
            }
        }
        return new HitResult(eye.m_82549_(view.m_82490_(distance)));
    }

    public boolean m_5842_() {
        Vec3 eye = m_20299_(1.0F);
        BlockPos pos = BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_);
        return level.m_6425_(pos).m_76152_() == Fluids.f_76193_;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int m_20094_() {
        return remainingFireTicks;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public void m_8119_() {
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }
}
