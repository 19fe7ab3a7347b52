package net.solvitro.reklama.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;

/**
 * A curio drawn on its wearer: the layer built by constructLayerDefinition() is baked into a CurioModel
 * that draws only the parts named by bodyParts().
 */
public interface IRenderableCurio {

    /**
     * The texture named after the item's registry name, e.g. elari:textures/entity/curio/elari_item.png.
     */
    default ResourceLocation getTexture(ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return new ResourceLocation(id.m_135827_(), "textures/entity/curio/" + id.m_135815_() + ".png");
    }

    /**
     * The model depends on a layer baked under the item's registry name, so that layer must be
     * registered first.
     */
    CurioModel getModel(ItemStack stack);

    <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    /**
     * This is the layer that CurioModel bakes under the item's registry name and "main".
     */
    LayerDefinition constructLayerDefinition();

    /**
     * Names come from head, hat, body, right_arm, left_arm, right_leg and left_leg. Any other name
     * draws nothing, and an empty list draws no part.
     */
    List<String> bodyParts();
}
