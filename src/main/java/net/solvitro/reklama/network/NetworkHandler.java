/*
 * Sets up one shared Forge SimpleChannel and registers the mod's eight packet types on it. Each
 * type is registered with its static encode, decode and handle methods. registerPackets has to run
 * before any of these packets is sent or received, because a message class that is not registered
 * on the channel has no id to travel under.
 */
package net.solvitro.reklama.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.solvitro.reklama.network.packets.DealDamagePacket;
import net.solvitro.reklama.network.packets.DragonAttackPacket;
import net.solvitro.reklama.network.packets.FindDragonFromClientPacket;
import net.solvitro.reklama.network.packets.OreReplacementPacket;
import net.solvitro.reklama.network.packets.PlayerEffectsPacket;
import net.solvitro.reklama.network.packets.SetHealthPacket;
import net.solvitro.reklama.network.packets.SetTimePacket;
import net.solvitro.reklama.network.packets.SetWeatherPacket;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * The client and server version checks both accept only the exact string "1". A peer that
     * reports any other protocol version is refused on this channel.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("elari", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void registerPackets() {
        // Ids are handed out in registration order starting at 0, so DragonAttackPacket gets 0 and
        // OreReplacementPacket gets 7. Inserting or reordering a line shifts every later id, so
        // both sides must register the same list in the same order for the ids to match.
        int id = 0;
        INSTANCE.registerMessage(id++, DragonAttackPacket.class, DragonAttackPacket::encode, DragonAttackPacket::decode, DragonAttackPacket::handle);
        INSTANCE.registerMessage(id++, DealDamagePacket.class, DealDamagePacket::encode, DealDamagePacket::decode, DealDamagePacket::handle);
        INSTANCE.registerMessage(id++, PlayerEffectsPacket.class, PlayerEffectsPacket::encode, PlayerEffectsPacket::decode, PlayerEffectsPacket::handle);
        INSTANCE.registerMessage(id++, FindDragonFromClientPacket.class, FindDragonFromClientPacket::encode, FindDragonFromClientPacket::decode, FindDragonFromClientPacket::handle);
        INSTANCE.registerMessage(id++, SetWeatherPacket.class, SetWeatherPacket::encode, SetWeatherPacket::decode, SetWeatherPacket::handle);
        INSTANCE.registerMessage(id++, SetTimePacket.class, SetTimePacket::encode, SetTimePacket::decode, SetTimePacket::handle);
        INSTANCE.registerMessage(id++, SetHealthPacket.class, SetHealthPacket::encode, SetHealthPacket::decode, SetHealthPacket::handle);
        INSTANCE.registerMessage(id++, OreReplacementPacket.class, OreReplacementPacket::encode, OreReplacementPacket::decode, OreReplacementPacket::handle);
    }
}
