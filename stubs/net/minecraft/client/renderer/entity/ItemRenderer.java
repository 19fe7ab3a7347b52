// Stand-in for Minecraft's ItemRenderer (Minecraft is not served here): no glint is drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType type, boolean noEntity, boolean glint) {
        return buffers.m_6299_(type);
    }
}
