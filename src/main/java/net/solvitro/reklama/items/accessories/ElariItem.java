/*
 * Supplies a wearable accessory item whose client side draws a large custom box model on the
 * wearer's left arm and fills its tooltip from fixed key strings. render gets a fresh CurioModel
 * for the stack and feeds it the wearer's motion values and body rotations. It then changes
 * matrixStack and draws the model with a render type built from the stack's texture.
 * constructLayerDefinition builds that model's geometry as one "left_arm" part on a humanoid mesh,
 * and bodyParts reports the same part name. The tooltip method chooses one of two fixed sets of
 * lines from a single Screen check.
 */
package net.solvitro.reklama.items.accessories;

import com.google.common.collect.Lists;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.solvitro.reklama.renderer.CurioModel;
import net.solvitro.reklama.renderer.IRenderableCurio;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Item behaviour beyond what is shown comes from the same-named base class in the items.base
 * package. This subclass adds the IRenderableCurio methods and the tooltip override.
 */
public class ElariItem extends net.solvitro.reklama.items.base.ElariItem implements IRenderableCurio {
    /**
     * Builds a new CurioModel from stack.m_41720_() on every call, with no caching, so each render
     * call works on its own instance. The annotation keeps the method on the client distribution
     * only.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public CurioModel getModel(ItemStack stack) {
        return new CurioModel(stack.m_41720_());
    }

    /**
     * Draws the accessory for one wearer in a fixed order. The model is built and given the
     * wearer's motion values by its two setup calls. It is then aligned to the body through
     * Curios, and only after that drawn, so the drawn pose reflects this call's limbSwing,
     * ageInTicks, netHeadYaw and headPitch.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // One model per call, so nothing from a previous render call carries over into this one.
        CurioModel model = getModel(stack);
        // The braces only group the statements and add no behaviour. The matching call on
        // matrixStack after the block must stay paired with this one.
        matrixStack.m_85836_(); {
            LivingEntity entity = slotContext.entity();
            // The first setup call receives partialTicks, while the second receives ageInTicks
            // plus the two head angles. Both read the same wearer taken from slotContext.
            model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
            model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Runs after both setup calls so the model follows the wearer's body rotations as the
            // Curios helper applies them.
            ICurioRenderer.followBodyRotations(entity, model);
            // The render type is built from getTexture(stack), so the texture is picked per stack.
            // The false argument and stack.m_41790_() are passed straight to ItemRenderer when it
            // chooses the vertex consumer.
            VertexConsumer vertexconsumer = ItemRenderer.m_115184_(renderTypeBuffer, RenderType.m_110431_(getTexture(stack)), false, stack.m_41790_());
            // Gives 0.35f on the first axis, 0.1f on the second and nothing on the third. It acts
            // together with the factors on the next line, and swapping the order of the two lines
            // changes where the model ends up.
            matrixStack.m_252880_(0.35f, 0.1f, 0);
            // The same 0.044F value is given for all three axes, so no axis is favoured and the
            // model's proportions are kept.
            matrixStack.m_85841_(0.044F, 0.044F, 0.044f);
            // Draws into the vertex consumer chosen above, using the caller's packed light and
            // OverlayTexture.f_118083_, with 1.0F passed for each of the last four values.
            model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        // Paired with the call made before the braces, so the draw call has to stay above it for
        // the changes to apply to the drawing.
        matrixStack.m_85849_();
    }

    /**
     * Builds the model geometry by adding one child made of many boxes to a humanoid mesh. It
     * returns the result with two sizes of 528.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public LayerDefinition constructLayerDefinition() {
        // Base humanoid mesh built with a CubeDeformation of 0.4F and a second argument of 0.0F.
        // The code below only adds to it through the root part taken on the next line.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(new CubeDeformation(0.4F), 0.0F);
        // Root of the mesh. The accessory's boxes are attached here under the name "left_arm".
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // Each box gets an integer pair, then three start coordinates and three sizes, with zero
        // deformation. The first group is a band at y 157 with height 38, spanning 157 to 195,
        // built from pairs mirrored across z 0. For example, z -69 with depth 2 covers -69 to -67,
        // and z 67 covers 67 to 69. The second group is a 6-wide slab at x 48, 64 by 64, with
        // 2-high strips above and below narrowing 60, 52, 44, 36, 28. This stairs its edges.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(81, 328).m_171488_(19.0F, 157.0F, -69.0F, 11.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 328).m_171488_(19.0F, 157.0F, 67.0F, 11.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 328).m_171488_(-22.0F, 157.0F, -69.0F, 11.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 328).m_171488_(-22.0F, 157.0F, 67.0F, 11.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(103, 377).m_171488_(30.0F, 157.0F, -67.0F, 9.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(80, 377).m_171488_(30.0F, 157.0F, 65.0F, 9.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(57, 377).m_171488_(-31.0F, 157.0F, -67.0F, 9.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(34, 377).m_171488_(-31.0F, 157.0F, 65.0F, 9.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(220, 377).m_171488_(39.0F, 157.0F, -65.0F, 7.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(201, 377).m_171488_(39.0F, 157.0F, 63.0F, 7.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(182, 377).m_171488_(-38.0F, 157.0F, -65.0F, 7.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(163, 377).m_171488_(-38.0F, 157.0F, 63.0F, 7.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(192, 424).m_171488_(46.0F, 157.0F, -63.0F, 2.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(183, 424).m_171488_(46.0F, 157.0F, 61.0F, 2.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(174, 424).m_171488_(-40.0F, 157.0F, -63.0F, 2.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(165, 424).m_171488_(-40.0F, 157.0F, 61.0F, 2.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(182, 328).m_171488_(48.0F, 157.0F, -61.0F, 2.0F, 38.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(163, 328).m_171488_(48.0F, 157.0F, 54.0F, 2.0F, 38.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(144, 328).m_171488_(-42.0F, 157.0F, -61.0F, 2.0F, 38.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(125, 328).m_171488_(-42.0F, 157.0F, 54.0F, 2.0F, 38.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(98, 265).m_171488_(50.0F, 157.0F, -54.0F, 2.0F, 38.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(71, 265).m_171488_(50.0F, 157.0F, 43.0F, 2.0F, 38.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(224, 265).m_171488_(-44.0F, 157.0F, -54.0F, 2.0F, 38.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(201, 265).m_171488_(-44.0F, 157.0F, 46.0F, 2.0F, 38.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 265).m_171488_(-46.0F, 157.0F, -45.0F, 2.0F, 38.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 265).m_171488_(-46.0F, 157.0F, 35.0F, 2.0F, 38.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(461, 129).m_171488_(-48.0F, 157.0F, -34.0F, 2.0F, 38.0F, 30.0F, new CubeDeformation(0.0F))
                .m_171514_(394, 129).m_171488_(-50.0F, 157.0F, -4.0F, 2.0F, 38.0F, 31.0F, new CubeDeformation(0.0F))
                .m_171514_(369, 202).m_171488_(-52.0F, 157.0F, 26.0F, 2.0F, 38.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(235, 202).m_171488_(-11.0F, 157.0F, -71.0F, 30.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(170, 202).m_171488_(-11.0F, 157.0F, 69.0F, 30.0F, 38.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(108, 328).m_171488_(-51.0F, 155.0F, -13.0F, 2.0F, 42.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(335, 465).m_171488_(-49.0F, 155.0F, -7.0F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(141, 465).m_171488_(-49.0F, 155.0F, -2.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(239, 395).m_171488_(-49.0F, 155.0F, 6.0F, 5.0F, 2.0F, 15.0F, new CubeDeformation(0.0F))
                .m_171514_(116, 465).m_171488_(-49.0F, 195.0F, -2.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(318, 465).m_171488_(-49.0F, 195.0F, -7.0F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(239, 377).m_171488_(-49.0F, 195.0F, 6.0F, 5.0F, 2.0F, 15.0F, new CubeDeformation(0.0F))
                .m_171514_(286, 465).m_171488_(-51.0F, 173.0F, 5.0F, 1.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(185, 465).m_171488_(-48.0F, 173.0F, 11.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(166, 465).m_171488_(-47.0F, 173.0F, 17.0F, 3.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(126, 377).m_171488_(-53.0F, 173.0F, -11.0F, 2.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(235, 435).m_171488_(-53.0F, 154.0F, 22.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(235, 424).m_171488_(-53.0F, 196.0F, 22.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(146, 265).m_171488_(-55.0F, 154.0F, 22.0F, 2.0F, 44.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(125, 265).m_171488_(-45.0F, 154.0F, 22.0F, 2.0F, 44.0F, 8.0F, new CubeDeformation(0.0F))

                .m_171514_(0, 0).m_171488_(48.0F, 144.0F, -32.0F, 6.0F, 64.0F, 64.0F, new CubeDeformation(0.0F))
                .m_171514_(141, 63).m_171488_(48.0F, 142.0F, -30.0F, 6.0F, 2.0F, 60.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 129).m_171488_(48.0F, 140.0F, -26.0F, 6.0F, 2.0F, 52.0F, new CubeDeformation(0.0F))
                .m_171514_(293, 129).m_171488_(48.0F, 138.0F, -22.0F, 6.0F, 2.0F, 44.0F, new CubeDeformation(0.0F))
                .m_171514_(85, 202).m_171488_(48.0F, 136.0F, -18.0F, 6.0F, 2.0F, 36.0F, new CubeDeformation(0.0F))
                .m_171514_(300, 233).m_171488_(48.0F, 134.0F, -14.0F, 6.0F, 2.0F, 28.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 202).m_171488_(48.0F, 214.0F, -18.0F, 6.0F, 2.0F, 36.0F, new CubeDeformation(0.0F))
                .m_171514_(192, 129).m_171488_(48.0F, 212.0F, -22.0F, 6.0F, 2.0F, 44.0F, new CubeDeformation(0.0F))
                .m_171514_(274, 0).m_171488_(48.0F, 210.0F, -26.0F, 6.0F, 2.0F, 52.0F, new CubeDeformation(0.0F))
                .m_171514_(141, 0).m_171488_(48.0F, 208.0F, -30.0F, 6.0F, 2.0F, 60.0F, new CubeDeformation(0.0F))
                .m_171514_(300, 202).m_171488_(48.0F, 216.0F, -14.0F, 6.0F, 2.0F, 28.0F, new CubeDeformation(0.0F))
                .m_171514_(218, 424).m_171488_(48.0F, 162.0F, 40.0F, 6.0F, 28.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 265).m_171488_(48.0F, 146.0F, -34.0F, 6.0F, 60.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(184, 265).m_171488_(48.0F, 150.0F, -36.0F, 6.0F, 52.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 377).m_171488_(48.0F, 154.0F, -38.0F, 6.0F, 44.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 424).m_171488_(48.0F, 158.0F, -40.0F, 6.0F, 36.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(201, 424).m_171488_(48.0F, 162.0F, -42.0F, 6.0F, 28.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(280, 377).m_171488_(48.0F, 158.0F, 38.0F, 6.0F, 36.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 377).m_171488_(48.0F, 154.0F, 36.0F, 6.0F, 44.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(167, 265).m_171488_(48.0F, 150.0F, 34.0F, 6.0F, 52.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(406, 202).m_171488_(48.0F, 146.0F, 32.0F, 6.0F, 60.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(301, 465).m_171488_(49.0F, 131.0F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(412, 465).m_171488_(49.0F, 131.0F, 2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(399, 472).m_171488_(49.0F, 131.0F, -4.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(399, 465).m_171488_(53.0F, 131.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(386, 465).m_171488_(47.0F, 131.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(425, 469).m_171488_(48.0F, 131.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(425, 465).m_171488_(48.0F, 131.0F, 2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(412, 474).m_171488_(53.0F, 131.0F, 2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(412, 470).m_171488_(53.0F, 131.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(128, 440).m_171488_(49.0F, 156.0F, 38.0F, 4.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(242, 351).m_171488_(49.0F, 150.0F, 36.0F, 4.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(369, 471).m_171488_(49.0F, 149.0F, 48.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 441).m_171488_(49.0F, 148.0F, 34.0F, 4.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(87, 465).m_171488_(49.0F, 147.0F, 34.0F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(265, 465).m_171488_(49.0F, 146.0F, 34.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(58, 465).m_171488_(49.0F, 204.0F, 34.0F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(54, 424).m_171488_(49.0F, 202.0F, 34.0F, 4.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(369, 465).m_171488_(49.0F, 202.0F, 48.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(242, 328).m_171488_(49.0F, 196.0F, 36.0F, 4.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(128, 424).m_171488_(49.0F, 195.0F, 38.0F, 4.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(244, 465).m_171488_(49.0F, 205.0F, 34.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(91, 440).m_171488_(49.0F, 195.0F, -52.0F, 4.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(201, 351).m_171488_(49.0F, 196.0F, -52.0F, 4.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(352, 471).m_171488_(49.0F, 202.0F, -52.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 441).m_171488_(49.0F, 202.0F, -48.0F, 4.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(29, 465).m_171488_(49.0F, 204.0F, -44.0F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(223, 465).m_171488_(49.0F, 205.0F, -40.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 465).m_171488_(49.0F, 147.0F, -44.0F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(17, 424).m_171488_(49.0F, 148.0F, -48.0F, 4.0F, 2.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(352, 465).m_171488_(49.0F, 149.0F, -52.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(201, 328).m_171488_(49.0F, 150.0F, -52.0F, 4.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(91, 424).m_171488_(49.0F, 156.0F, -52.0F, 4.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
                .m_171514_(202, 465).m_171488_(49.0F, 146.0F, -40.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(117, 129).m_171488_(47.0F, 158.0F, -18.0F, 1.0F, 36.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -151.0F, 0.0F));
        // The two 528 values must fit every integer pair used above. The largest first value, 461,
        // goes with a 2 by 38 by 30 box, and 461 + 2 × (30 + 2) = 525 stays under 528.
        return LayerDefinition.m_171565_(meshdefinition, 528, 528);
    }

    /**
     * Names the model part the accessory is drawn on. It returns the same name as the only child
     * added in constructLayerDefinition, so renaming one without the other puts them out of step.
     */
    @Override
    public List<String> bodyParts() {
        // A new list is built on each call, so a caller changing it does not affect later calls.
        return Lists.newArrayList("left_arm");
    }

    /**
     * Appends to pTooltipComponents without clearing it, so lines already there stay first. pLevel
     * may be null, and neither it nor pIsAdvanced is read.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The branch depends only on this Screen check, not on the stack or level. It adds eleven
        // keyed lines when the check returns true, otherwise two.
        if (Screen.m_96638_()) {
            // Only the first key gets GOLD as well as ITALIC, through the call that takes several
            // formats. The keys ending 2 to 11 get ITALIC alone.
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_1").m_130944_(ChatFormatting.GOLD, ChatFormatting.ITALIC));
            // Keys desc_shift_line_2 through desc_shift_line_11 are added in order, and the list
            // keeps that order. A new key has to be added at the matching place in this sequence.
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_2").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_3").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_4").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_5").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_6").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_7").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_8").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_9").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_10").m_130940_(ChatFormatting.ITALIC));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_shift_line_11").m_130940_(ChatFormatting.ITALIC));
        } else {
            // Default set of two keys, the first in AQUA and the second in YELLOW, each with a
            // single format.
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_main_line_1").m_130940_(ChatFormatting.AQUA));
            pTooltipComponents.add(Component.m_237115_("item.elari.elari_item.desc_main_line_2").m_130940_(ChatFormatting.YELLOW));
        }
    }
}
