// Stand-in for Minecraft's VertexBuffer (Minecraft is not served here): a draw adds the uploaded
// vertices to RenderSystem.drawn; like a GL buffer, it must be bound to be uploaded or drawn, and
// it stays counted in open until it is closed.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;

public class VertexBuffer {
    public static int open;
    private static VertexBuffer bound;
    private List<BufferBuilder.Vertex> vertices = List.of();

    public VertexBuffer(Usage usage) {
        open++;
    }

    public void close() {
        open--;
    }

    public void m_85921_() {
        bound = this;
    }

    public static void m_85931_() {
        bound = null;
    }

    public void m_231221_(BufferBuilder.RenderedBuffer buffer) {
        checkBound();
        vertices = buffer.vertices();
    }

    /**
     * Ignores the matrices and the shader, while Minecraft draws through them.
     */
    public void m_253207_(Matrix4f modelView, Matrix4f projection, ShaderInstance shader) {
        checkBound();
        RenderSystem.drawn.addAll(vertices);
    }

    private void checkBound() {
        if (bound != this) {
            throw new IllegalStateException("Vertex buffer is not bound");
        }
    }

    public enum Usage {
        STATIC
    }
}
