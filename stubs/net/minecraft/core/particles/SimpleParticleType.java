// Stand-in for Minecraft's SimpleParticleType (Minecraft is not served here): a type that is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
    }

    @Override
    public SimpleParticleType m_6012_() {
        return this;
    }
}
