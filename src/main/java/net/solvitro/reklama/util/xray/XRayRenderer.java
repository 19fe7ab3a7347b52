/*
 * Draws a coloured wireframe cube around blocks near the player while isActive is set, which
 * ToggleXRay flips and resetXRay clears. On each RenderLevelStageEvent on the client it asks
 * XRayScanner for positions and looks up each block's colour in XRayManager.WHITELISTED_BLOCKS. It
 * writes twelve cube edges per block into the shared buffer, uploads them into a new VertexBuffer,
 * draws that through the event's matrices and then frees it.
 */
package net.solvitro.reklama.util.xray;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "elari", value = Dist.CLIENT)
public class XRayRenderer {
    /**
     * One BufferBuilder is obtained through Tesselator at class load and reused; each draw begins
     * it again before writing.
     */
    private static final BufferBuilder buffer = Tesselator.m_85913_().m_85915_();
    private static final int radius = 7;
    /**
     * Each outline cube has edges of size blocks, starting at the block's minimum corner; opacity
     * is the alpha given to every vertex, and radius is the range passed to XRayScanner.
     */
    private static final float size = 1.0f;
    private static final float opacity = 1.0f;
    private static boolean isActive = false;

    public static void resetXRay() {
        isActive = false;
    }

    public static void ToggleXRay() {
        isActive = !isActive;
    }

    @SubscribeEvent
    public static void onRenderWorldLast(RenderLevelStageEvent event) {
        if (!isActive) {
            return;
        }

        ClientLevel clientLevel = Minecraft.m_91087_().f_91073_;
        if (clientLevel == null) {
            return;
        }

        VertexBuffer vertexBuffer = new VertexBuffer(VertexBuffer.Usage.STATIC);

        Set<BlockPos> blockPosSet = XRayScanner.scanBlocksAroundPlayer(radius);

        // DEBUG_LINES joins each two consecutive vertices into its own segment, which is why every
        // corner shared by two edges is written twice below.
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);

        for (BlockPos pos : blockPosSet) {
            if (pos == null) {
                return;
            }

            // Colour parts become 0 to 1 floats, e.g. (184, 115, 51) gives about 0.72, 0.45, 0.20;
            // blockColor is used at once, so the lookup must find every scanned block.
            Color blockColor = XRayManager.WHITELISTED_BLOCKS.get(clientLevel.m_8055_(pos).m_60734_());

            double x = pos.m_123341_();
            double y = pos.m_123342_();
            double z = pos.m_123343_();
            float red = blockColor.getRed() / 255.0f;
            float green = blockColor.getGreen() / 255.0f;
            float blue = blockColor.getBlue() / 255.0f;

            // Four edges round the top face at y + size.
            buffer.m_5483_(x, y + size, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y + size, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y + size, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y + size, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y + size, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y + size, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y + size, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y + size, z).m_85950_(red, green, blue, opacity).m_5752_();

            // Four edges round the bottom face at y.
            buffer.m_5483_(x + size, y, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y, z).m_85950_(red, green, blue, opacity).m_5752_();

            // The four vertical edges join bottom and top corners, which completes twelve edges
            // from 24 vertices.
            buffer.m_5483_(x + size, y, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y + size, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x + size, y + size, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y + size, z + size).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y, z).m_85950_(red, green, blue, opacity).m_5752_();
            buffer.m_5483_(x, y + size, z).m_85950_(red, green, blue, opacity).m_5752_();
        }

        // Vertex data from buffer goes into vertexBuffer here, before any transform, so the
        // positions stay absolute block coordinates.
        vertexBuffer.m_85921_();
        vertexBuffer.m_231221_(buffer.m_231175_());
        VertexBuffer.m_85931_();

        Vec3 view = Minecraft.m_91087_().m_91290_().f_114358_.m_90583_();
        RenderSystem.setShader(GameRenderer::m_172811_);
        PoseStack matrix = event.getPoseStack();
        matrix.m_85836_();
        // Translating by minus view turns those absolute coordinates into view-relative ones;
        // without it the outlines would be off by the whole world position.
        matrix.m_85837_(-view.f_82479_, -view.f_82480_, -view.f_82481_);
        vertexBuffer.m_85921_();
        // The projection matrix is copied into a new Matrix4f for this draw, and close then
        // releases the VertexBuffer, since a new one is made on every event.
        vertexBuffer.m_253207_(matrix.m_85850_().m_252922_(), new Matrix4f(event.getProjectionMatrix()), RenderSystem.getShader());
        VertexBuffer.m_85931_();
        vertexBuffer.close();
        matrix.m_85849_();
    }
}
