// Stand-in for Minecraft's client (Minecraft is not served here): an integrated single-player game
// with one overworld and one player, driven by key presses, ticks and frames.
package net.minecraft.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.joml.Matrix4f;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    public ClientLevel f_91073_;
    public ServerPlayer f_91074_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** Starts a new world: an empty overworld with the player at (0.5, 64, 0.5), looking south. */
    public ServerPlayer newWorld() {
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.m_129880_(Level.f_46428_);
        f_91073_ = new ClientLevel(level);
        f_91074_ = new ServerPlayer(server, level);
        f_91074_.m_7678_(0.5, 64, 0.5, 0, 0);
        level.m_7967_(f_91074_);
        return f_91074_;
    }

    /** Clicks each key mapping bound to the key, then posts the key event. */
    public void pressKey(int key) {
        for (KeyMapping mapping : keyMappings) {
            if (mapping.key == key) {
                mapping.clickCount++;
            }
        }
        // Posts an empty key event, while Forge's carries the key, scancode and action.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }

    /** Ticks every entity of the world, then posts the player's tick. */
    public void tick() {
        for (Entity entity : ((ServerLevel) f_91074_.m_9236_()).m_8583_()) {
            entity.m_8119_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(f_91074_));
    }

    /** Renders one frame: posts the level stage event, then draws the player's curios through their renderers. */
    public MultiBufferSource.BufferSource renderFrame() {
        RenderSystem.drawn.clear();
        entityRenderDispatcher.f_114358_.position = f_91074_.m_20299_(1.0F);
        PoseStack poseStack = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(poseStack, new Matrix4f()));
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        CuriosApi.getCuriosInventory(f_91074_).ifPresent(inventory -> inventory.findCurios(stack -> true).forEach(curio -> {
            SlotContext slot = curio.slotContext();
            // Renderers get null as the render layer parent, while Curios passes the player's
            // renderer.
            CuriosRendererRegistry.getRenderer(curio.stack().m_41720_()).ifPresent(renderer ->
                    renderer.render(curio.stack(), slot, poseStack, null, buffers, 15728880, 0, 0, 1.0F, 0, 0, 0));
        }));
        return buffers;
    }
}
