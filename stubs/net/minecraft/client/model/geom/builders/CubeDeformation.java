// Stand-in for Minecraft's CubeDeformation (Minecraft is not served here): the same growth every way.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }
}
