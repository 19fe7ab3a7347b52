// Stand-in for Forge's RenderLevelStageEvent (Forge is not served here): posted once a frame.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

import org.joml.Matrix4f;

/**
 * No stage here; Forge posts this once per render stage.
 */
public class RenderLevelStageEvent extends Event {
    private final PoseStack poseStack;
    private final Matrix4f projectionMatrix;

    public RenderLevelStageEvent(PoseStack poseStack, Matrix4f projectionMatrix) {
        this.poseStack = poseStack;
        this.projectionMatrix = projectionMatrix;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public Matrix4f getProjectionMatrix() {
        return projectionMatrix;
    }
}
