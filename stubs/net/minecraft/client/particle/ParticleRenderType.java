// Stand-in for Minecraft's ParticleRenderType (Minecraft is not served here).
package net.minecraft.client.particle;

public class ParticleRenderType {
    public static final ParticleRenderType f_107430_ = new ParticleRenderType();
}
