/*
 * Lets a client ask the server to set its own player's health to a given int. The handler queues
 * the change and applies it only when the UUID names the sender and the value is no greater than
 * the player's m_21233_ value.
 */
package net.solvitro.reklama.network.packets;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class SetHealthPacket {
    public final UUID playerId;
    public final int health;

    public SetHealthPacket(UUID playerId, int health) {
        this.playerId = playerId;
        this.health = health;
    }

    public static void encode(SetHealthPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.playerId);
        buffer.writeInt(msg.health);
    }

    public static SetHealthPacket decode(FriendlyByteBuf buffer) {
        return new SetHealthPacket(buffer.m_130259_(), buffer.readInt());
    }

    public static void handle(SetHealthPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                Player player = sender.m_9236_().m_46003_(msg.playerId);
                // Only an upper bound is checked. With a cap of 20, for example, a request for 25
                // is dropped, while 0 or a negative value is passed to m_21153_ unchanged.
                if (player == sender && msg.health <= player.m_21233_()) {
                    player.m_21153_(msg.health);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
