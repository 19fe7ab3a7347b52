/*
 * Entry point of the mod with id elari: its constructor hands the mod event bus to the item and
 * particle registers, registers the network packets, and adds Config.SPEC as the common config.
 */
package net.solvitro.reklama;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.solvitro.reklama.items.ModItems;
import net.solvitro.reklama.network.NetworkHandler;
import net.solvitro.reklama.particle.ModParticles;

@Mod("elari")
public class Reklama {
    public Reklama() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModParticles.register(modEventBus);
        NetworkHandler.registerPackets();

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
