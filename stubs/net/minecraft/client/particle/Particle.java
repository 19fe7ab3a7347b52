// Stand-in for Minecraft's Particle (Minecraft is not served here).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected final double f_107212_;
    protected final double f_107213_;
    protected final double f_107214_;
    protected int f_107225_;

    /**
     * Sets only the level and position, unlike Minecraft's fuller constructor.
     */
    protected Particle(ClientLevel level, double x, double y, double z) {
        f_107208_ = level;
        f_107212_ = x;
        f_107213_ = y;
        f_107214_ = z;
    }

    public abstract ParticleRenderType m_7556_();
}
