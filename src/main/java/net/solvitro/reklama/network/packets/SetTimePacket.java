/*
 * Lets any client that has a server player flip the time in the level keyed Level.f_46428_. The
 * new time is chosen from that level's current m_46461_ state.
 */
package net.solvitro.reklama.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class SetTimePacket {
    public final int param;

    public SetTimePacket(int param) {
        this.param = param;
    }

    public static void encode(SetTimePacket msg, FriendlyByteBuf buffer) {
        buffer.writeInt(msg.param);
    }

    public static SetTimePacket decode(FriendlyByteBuf buffer) {
        return new SetTimePacket(buffer.readInt());
    }

    public static void handle(SetTimePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                // The level is looked up on the sender's server by key, whichever level the sender
                // is standing in. If the lookup returns null, nothing changes.
                ServerLevel level = sender.f_8924_.m_129880_(Level.f_46428_);
                if (level != null) {
                    // toggle the overworld between midnight and noon
                    if (level.m_46461_()) {
                        // Each packet reads m_46461_ again, so the time set here decides what the
                        // next packet chooses.
                        level.m_8615_(18000L);
                    } else {
                        level.m_8615_(6000L);
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
