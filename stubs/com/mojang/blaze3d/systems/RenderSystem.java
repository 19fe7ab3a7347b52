// Stand-in for Minecraft's RenderSystem (Minecraft is not served here): no GPU; it keeps the shader
// set and the vertices that vertex buffers drew in this frame.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.BufferBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    public static final List<BufferBuilder.Vertex> drawn = new ArrayList<>();
    private static Supplier<ShaderInstance> shader;

    public static void setShader(Supplier<ShaderInstance> shader) {
        RenderSystem.shader = shader;
    }

    public static ShaderInstance getShader() {
        // An unset shader throws here, while Minecraft returns null.
        return shader.get();
    }
}
