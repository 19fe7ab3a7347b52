// Stand-in for Minecraft's TextureSheetParticle (Minecraft is not served here): a particle with one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends Particle {
    protected ResourceLocation f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected void m_108335_(SpriteSet sprites) {
        f_108321_ = sprites.m_213979_(f_107208_.f_46441_);
    }
}
