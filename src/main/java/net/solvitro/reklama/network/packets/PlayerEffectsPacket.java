/*
 * Lets a client ask the server either to call m_21219_ on its own player or to grant that player
 * four effects lasting Integer.MAX_VALUE ticks, and optionally to heal it as well. The two
 * booleans follow the UUID, clear first and heal second, and decode reads them back in that order.
 */
package net.solvitro.reklama.network.packets;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class PlayerEffectsPacket {
    public final UUID playerId;
    public final boolean clear;
    public final boolean heal;

    public PlayerEffectsPacket(UUID playerId, boolean clear, boolean heal) {
        this.playerId = playerId;
        this.clear = clear;
        this.heal = heal;
    }

    public static void encode(PlayerEffectsPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.playerId);
        buffer.writeBoolean(msg.clear);
        buffer.writeBoolean(msg.heal);
    }

    public static PlayerEffectsPacket decode(FriendlyByteBuf buffer) {
        return new PlayerEffectsPacket(buffer.m_130259_(), buffer.readBoolean(), buffer.readBoolean());
    }

    public static void handle(PlayerEffectsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                Player player = sender.m_9236_().m_46003_(msg.playerId);
                // Any UUID that doesn't resolve, in the sender's level, to the sender itself ends
                // the work here, so no other player can be changed.
                if (player != sender) {
                    return;
                }

                // Clearing and granting exclude each other. When clear is true the four effects
                // are skipped; when it is false they are added.
                if (msg.clear) {
                    player.m_21219_();
                } else {
                    // Amplifiers are zero-based, so 1, 9, 4 and 1 give effect levels 2, 10, 5 and
                    // 2.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, Integer.MAX_VALUE, 1));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, Integer.MAX_VALUE, 9));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, Integer.MAX_VALUE, 4));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, Integer.MAX_VALUE, 1));
                }
                // heal is checked separately from clear, so a packet with both set first clears
                // and then calls m_5634_ with 99.
                if (msg.heal) {
                    player.m_5634_(99f);
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
