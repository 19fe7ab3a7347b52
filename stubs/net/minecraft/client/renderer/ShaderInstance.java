// Stand-in for Minecraft's ShaderInstance (Minecraft is not served here): a named shader.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {
}
