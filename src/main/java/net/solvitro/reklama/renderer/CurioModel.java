/*
 * Builds a humanoid model from the baked layer located at the item's registry name with layer
 * main, then shows only those of its seven parts whose names the item's bodyParts() list contains.
 */
package net.solvitro.reklama.renderer;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The humanoid model baked from the layer registered for the item; only the parts that the item's
 * bodyParts() names are drawn.
 */
public class CurioModel extends HumanoidModel<LivingEntity> {

    public CurioModel(Item item) {
        super(Minecraft.m_91087_().m_167973_().m_171103_(getLayerLocation(item)));
        // The cast requires the item to implement IRenderableCurio; any other item fails here with
        // ClassCastException.
        List<String> drawn = ((IRenderableCurio) item).bodyParts();
        // A part is visible exactly when its name is in the list, so names in bodyParts() outside
        // these seven keys have no effect.
        Map.of("head", f_102808_, "hat", f_102809_, "body", f_102810_, "right_arm", f_102811_,
                "left_arm", f_102812_, "right_leg", f_102813_, "left_leg", f_102814_)
                .forEach((name, part) -> part.f_104207_ = drawn.contains(name));
    }

    public static ModelLayerLocation getLayerLocation(Item item) {
        return new ModelLayerLocation(ForgeRegistries.ITEMS.getKey(item), "main");
    }
}
