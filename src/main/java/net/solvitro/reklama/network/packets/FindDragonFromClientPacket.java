/*
 * Lets a client ask the server to run FindDragon.findDragon for the player it names, sending only
 * that player's UUID. The handler queues the search on the server and runs it only when the UUID
 * resolves, in the sender's level, to the sender itself.
 */
package net.solvitro.reklama.network.packets;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;
import net.solvitro.reklama.util.FindDragon;

public class FindDragonFromClientPacket {
    public final UUID playerId;

    public FindDragonFromClientPacket(UUID playerId) {
        this.playerId = playerId;
    }

    public static void encode(FindDragonFromClientPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.playerId);
    }

    public static FindDragonFromClientPacket decode(FriendlyByteBuf buffer) {
        return new FindDragonFromClientPacket(buffer.m_130259_());
    }

    public static void handle(FindDragonFromClientPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                Player player = sender.m_9236_().m_46003_(msg.playerId);
                Level level = sender.m_9236_();

                // A new FindDragon is built for every packet, even one that then fails the UUID
                // check, so no finder state carries over between requests.
                FindDragon dragonFinder = new FindDragon();
                if (player == sender) {
                    dragonFinder.findDragon(level, player);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
