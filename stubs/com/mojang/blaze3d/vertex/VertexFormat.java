// Stand-in for Minecraft's VertexFormat (Minecraft is not served here).
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode {
        DEBUG_LINES
    }
}
