/*
 * Lets a client set the weather in the level keyed Level.f_46428_ through a single boolean, which
 * encode and decode move as one value.
 */
package net.solvitro.reklama.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

public class SetWeatherPacket {
    public final boolean isThundering;

    public SetWeatherPacket(boolean isThundering) {
        this.isThundering = isThundering;
    }

    public static void encode(SetWeatherPacket msg, FriendlyByteBuf buffer) {
        buffer.writeBoolean(msg.isThundering);
    }

    public static SetWeatherPacket decode(FriendlyByteBuf buffer) {
        return new SetWeatherPacket(buffer.readBoolean());
    }

    public static void handle(SetWeatherPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                ServerLevel level = sender.f_8924_.m_129880_(Level.f_46428_);
                if (level != null) {
                    // The same flag goes into both boolean arguments of m_8606_, with both int
                    // arguments set to 0, so this packet can never set the two flags to different
                    // values.
                    level.m_8606_(0, 0, msg.isThundering, msg.isThundering);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
