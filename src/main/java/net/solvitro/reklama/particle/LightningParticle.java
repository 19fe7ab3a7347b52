/*
 * Client particle for the lightning attack. The Provider keeps the sprite set it is built with and
 * makes one LightningParticle per spawn at the given position, setting f_107225_ to 5 and picking
 * a sprite from that set; each particle draws with render type f_107430_.
 */
package net.solvitro.reklama.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A short flash drawn with one sprite of elari:lightning, left where the attack ray passed.
 */
public class LightningParticle extends TextureSheetParticle {

    protected LightningParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z);
        this.f_107225_ = 5;
        this.m_108335_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
            // The velocity arguments dx, dy and dz are not passed on to the particle.
            return new LightningParticle(level, x, y, z, sprites);
        }
    }
}
