/*
 * Wears the mod's item, renders one frame and checks that only the left arm of its curio model is
 * drawn, using a 528 by 528 texture.
 */
package net.solvitro.reklama;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;

import java.awt.image.BufferedImage;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.solvitro.reklama.items.ModItems;
import net.solvitro.reklama.renderer.CurioModel;

import org.junit.jupiter.api.Test;

class RenderTest {
    @Test
    void wornItemIsDrawnAsItsLeftArmBoxesWithItsTexture() throws Exception {
        Game.start();
        Game.wear(Game.elari());
        MultiBufferSource.BufferSource buffers = Game.game.renderFrame();
        // renderFrame returns the BufferSource the curio renderers wrote into; a single entry
        // shows they used one render type.
        Map.Entry<RenderType, BufferBuilder> drawn = buffers.builders.entrySet().iterator().next();
        assertEquals(1, buffers.builders.size());
        ResourceLocation texture = drawn.getKey().texture();
        assertEquals("elari:textures/entity/curio/elari_item.png", texture.toString());
        // The 101 boxes of the "left_arm" part, 24 face corners each; no other part is drawn.
        assertEquals(101 * 24, drawn.getValue().vertices.size());

        BufferedImage image = ImageIO.read(RenderTest.class.getResource("/assets/elari/" + texture.m_135815_()));
        // The PNG size must match the 528 by 528 texture size the model layer declares.
        assertEquals(528, image.getWidth());
        assertEquals(528, image.getHeight());
        CurioModel model = new CurioModel(ModItems.ELARI_ITEM.get());
        // ModelPart checks f_104207_ before drawing; the left arm (f_102812_) is shown, and the
        // head, body and right arm are hidden.
        assertTrue(model.f_102812_.f_104207_);
        assertFalse(model.f_102808_.f_104207_ || model.f_102810_.f_104207_ || model.f_102811_.f_104207_);
    }
}
