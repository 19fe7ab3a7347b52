/*
 * Checks what mod loading registers and how the common config reads its TOML file. The first test
 * inspects the item and particle registries, the network channel, the game's key mappings, the
 * particle engine, the Curios renderer registry and the model layers. The second reloads configs
 * three times: with no file, with a mix of in-range and out-of-range values, and with only a bad
 * range. It reads each result from Config's static fields.
 */
package net.solvitro.reklama;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.solvitro.reklama.items.accessories.ElariItem;
import net.solvitro.reklama.network.NetworkHandler;
import net.solvitro.reklama.network.packets.DealDamagePacket;
import net.solvitro.reklama.network.packets.DragonAttackPacket;
import net.solvitro.reklama.network.packets.FindDragonFromClientPacket;
import net.solvitro.reklama.network.packets.OreReplacementPacket;
import net.solvitro.reklama.network.packets.PlayerEffectsPacket;
import net.solvitro.reklama.network.packets.SetHealthPacket;
import net.solvitro.reklama.network.packets.SetTimePacket;
import net.solvitro.reklama.network.packets.SetWeatherPacket;
import net.solvitro.reklama.particle.LightningParticle;
import net.solvitro.reklama.particle.ModParticles;
import net.solvitro.reklama.renderer.CurioModel;
import net.solvitro.reklama.renderer.CurioRenderer;
import net.solvitro.reklama.util.ModKeybindings;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class LoadTest {
    @Test
    void loadingRegistersTheItemParticlePacketsKeysAndRenderer() throws Exception {
        Game.start();
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("elari", "elari_item"));
        assertInstanceOf(ElariItem.class, item);
        assertEquals(1, item.m_41459_());
        assertEquals(ModParticles.LIGHTNING_PARTICLE.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("elari", "lightning")));

        assertEquals("elari:main", NetworkHandler.INSTANCE.name.toString());
        // Set equality means exactly these eight packet classes are on the channel, no more and no
        // fewer.
        assertEquals(Set.of(DragonAttackPacket.class, DealDamagePacket.class, PlayerEffectsPacket.class, FindDragonFromClientPacket.class,
                SetWeatherPacket.class, SetTimePacket.class, SetHealthPacket.class, OreReplacementPacket.class), NetworkHandler.INSTANCE.messages.keySet());

        List<KeyMapping> keys = Game.game.keyMappings;
        // There are seven mappings, each in the mod's category; m_90858_ returns the category
        // passed to the KeyMapping constructor.
        assertEquals(7, keys.size());
        assertTrue(keys.stream().allMatch(key -> key.m_90858_().equals(ModKeybindings.ELARI_KEY_CATEGORY)));

        // The engine must build a LightningParticle for this type at the origin with zero speed.
        assertInstanceOf(LightningParticle.class, Game.game.f_91061_.m_107370_(ModParticles.LIGHTNING_PARTICLE.get(), 0, 0, 0, 0, 0, 0));
        assertInstanceOf(CurioRenderer.class, CuriosRendererRegistry.getRenderer(item).orElseThrow());
        // The layer stored under the item's layer location must declare a 528 by 528 texture, the
        // size RenderTest reads from the PNG.
        LayerDefinition layer = Game.game.m_167973_().roots.get(CurioModel.getLayerLocation(item));
        assertEquals(528, layer.textureWidth);
        assertEquals(528, layer.textureHeight);
    }

    @Test
    void configTakesTheFileAndFallsBackOutOfRange() throws Exception {
        Game.start();
        Path file = Path.of("target", "config", "elari-common.toml");
        // Starting with no file makes the first load give the defaults 15, 14, 3, 8, 5 and 25.
        Files.deleteIfExists(file);
        ModLoader.loadConfigs();
        assertEquals(List.of(15, 14, 3, 8, 5, 25), values());
        try {
            Files.createDirectories(file.getParent());
            // The values 20 and 30 are taken, while 0 and 696970 are rejected, so ice and light
            // damage stay at their defaults of 8 and 25.
            Files.writeString(file, "dragonAttackRange = 20\nfireAttackDamage = 30\niceAttackDamage = 0\nlightAttackDamage = 696970\n");
            ModLoader.loadConfigs();
            assertEquals(List.of(20, 30, 3, 8, 5, 25), values());
            // This overwrites the whole file; 60 is out of range, so the attack range goes back to
            // 15 rather than keeping 20.
            Files.writeString(file, "dragonAttackRange = 60\n");
            ModLoader.loadConfigs();
            assertEquals(15, Config.dragonAttackRange);
        } finally {
            // Removing the file and reloading leaves the configs at their defaults for later
            // tests.
            Files.delete(file);
            ModLoader.loadConfigs();
        }
    }

    /**
     * The order matches the expected lists: range, then damage and effect duration for fire and
     * for ice, then light damage.
     */
    private static List<Integer> values() {
        return List.of(Config.dragonAttackRange, Config.fireAttackDamage, Config.fireAttackEffectDuration,
                Config.iceAttackDamage, Config.iceAttackEffectDuration, Config.lightAttackDamage);
    }
}
