// Stand-in for Forge's mod loader (Forge is not served here): loads the mods found on the classpath
// into the stand-in client, as the game does at start.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static Path gameDir;

    private ModLoader() {
    }

    /**
     * Loads each mod whose META-INF/mods.toml lies in a classpath folder: constructs its @Mod class,
     * registers its @Mod.EventBusSubscriber classes on the bus each names, fills the registries, loads
     * the configs from gameDir/config and posts the client's registration events. A second call does nothing.
     */
    public static synchronized void load(Path gameDirectory) throws Exception {
        if (gameDir != null) {
            return;
        }
        gameDir = gameDirectory;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Enumeration<URL> modFiles = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
        while (modFiles.hasMoreElements()) {
            Path root = Path.of(modFiles.nextElement().toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
                }
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    ModLoadingContext.get().modId = type.getAnnotation(Mod.class).value();
                    type.getConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        modBus.post(new RegisterEvent());
        loadConfigs();
        modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
        modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(Minecraft.m_91087_().m_167973_()));
        modBus.post(new FMLClientSetupEvent());
    }

    /** Reads each registered config from gameDir/config ({@code name = value} lines) and posts ModConfigEvent. */
    public static void loadConfigs() throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            Map<String, String> entries = new HashMap<>();
            // A missing file leaves every value at its default and nothing is written, while Forge
            // creates the file with the defaults.
            for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
                // Splits at the first '=' and keeps quotes and [section] lines as they are, where
                // Forge parses the file as TOML.
                String[] entry = line.split("=", 2);
                if (entry.length == 2) {
                    entries.put(entry[0].trim(), entry[1].trim());
                }
            }
            config.getSpec().load(entries);
            FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent());
        }
    }
}
