// Stand-in for Minecraft's BufferBuilder (Minecraft is not served here): it keeps the vertices it is given.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private boolean building;
    private double x;
    private double y;
    private double z;
    private float[] color = {1, 1, 1, 1};

    /**
     * Mode and format are ignored here, unlike Minecraft's builder, which lays out each vertex by
     * the format.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (building) {
            throw new IllegalStateException("Already building!");
        }
        building = true;
        vertices.clear();
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    @Override
    public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        color = new float[] {red, green, blue, alpha};
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(new Vertex(x, y, z, color[0], color[1], color[2], color[3]));
    }

    public RenderedBuffer m_231175_() {
        if (!building) {
            throw new IllegalStateException("Not building!");
        }
        building = false;
        return new RenderedBuffer(List.copyOf(vertices));
    }

    public record Vertex(double x, double y, double z, float red, float green, float blue, float alpha) {
    }

    public record RenderedBuffer(List<Vertex> vertices) {
    }
}
