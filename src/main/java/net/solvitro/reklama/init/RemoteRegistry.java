/*
 * Client-only handlers on the mod event bus, each scanning the whole item registry and acting only
 * on items that implement IRenderableCurio. setupClient binds a CurioRenderer factory for each
 * such item with Curios, and registerLayers registers a layer definition at
 * CurioModel.getLayerLocation(item), built by the item's constructLayerDefinition. Both use the
 * same filter, so each renderable curio gets both a renderer and a layer.
 */
package net.solvitro.reklama.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.solvitro.reklama.renderer.CurioModel;
import net.solvitro.reklama.renderer.CurioRenderer;
import net.solvitro.reklama.renderer.IRenderableCurio;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(modid = "elari", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RemoteRegistry {
    @SubscribeEvent
    public static void setupClient(FMLClientSetupEvent event) {

        for(Item item : ForgeRegistries.ITEMS.getValues()) {
            if (!(item instanceof IRenderableCurio)) {
                continue;
            }
            CuriosRendererRegistry.register(item, CurioRenderer::new);
        }
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {

        for(Item item : ForgeRegistries.ITEMS.getValues()) {
            if (!(item instanceof IRenderableCurio renderable)) {
                continue;
            }
            event.registerLayerDefinition(CurioModel.getLayerLocation(item), renderable::constructLayerDefinition);
        }
    }
}
