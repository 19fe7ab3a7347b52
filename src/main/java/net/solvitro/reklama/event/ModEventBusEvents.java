/*
 * Client-only handlers on the mod event bus that register this mod's particle provider and key
 * mappings. The nested ClientModBusEvent carries its own subscriber annotation and so is
 * registered separately from the outer class.
 */
package net.solvitro.reklama.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solvitro.reklama.particle.LightningParticle;
import net.solvitro.reklama.particle.ModParticles;
import net.solvitro.reklama.util.ModKeybindings;

@Mod.EventBusSubscriber(modid = "elari", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // Binds the LIGHTNING_PARTICLE type to LightningParticle.Provider, built from its sprite
        // set.
        event.registerSpriteSet(ModParticles.LIGHTNING_PARTICLE.get(), LightningParticle.Provider::new);
    }
    @Mod.EventBusSubscriber(modid = "elari", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvent {


        /**
         * Registers all seven mappings that Events.onKeyPressed polls through m_90857_; one
         * missing here would not be registered by this handler.
         */
        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event){
            event.register(ModKeybindings.TOGGLE_XRAY);
            event.register(ModKeybindings.FIND_DRAGON);
            event.register(ModKeybindings.ATTACK);
            event.register(ModKeybindings.CHANGE_ATTACK_TYPE);
            event.register(ModKeybindings.CHANGE_TEXTURE);
            event.register(ModKeybindings.TOGGLE_DAYTIME);
            event.register(ModKeybindings.TOGGLE_WEATHER);
        }
    }
}
