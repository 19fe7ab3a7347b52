/*
 * Carries a target entity id and a damage amount from client to server. The handler looks the
 * entity up in the sender's level and hurts it on the sender's behalf. encode and decode write and
 * read the int id first and the float damage second.
 */
package net.solvitro.reklama.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;
import net.solvitro.reklama.Config;

public class DealDamagePacket {
    public final int mobId;
    public final float damage;

    public DealDamagePacket(int mobId, float damage) {
        this.mobId = mobId;
        this.damage = damage;
    }

    public static void encode(DealDamagePacket msg, FriendlyByteBuf buffer) {
        buffer.writeInt(msg.mobId);
        buffer.writeFloat(msg.damage);
    }

    public static DealDamagePacket decode(FriendlyByteBuf buffer) {
        return new DealDamagePacket(buffer.readInt(), buffer.readFloat());
    }

    public static void handle(DealDamagePacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued, not run here, so the lookup and the damage happen later on the
        // server's main thread rather than the network thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                Level level = sender.m_9236_();
                Entity entity = level.m_6815_(msg.mobId);

                // The hit lands only on a LivingEntity whose m_20270_ value from the sender is at
                // most Config.dragonAttackRange. The damage also can't exceed the largest of the
                // fire, ice and light attack damages. For example, with those set to 10, 6 and 8,
                // a request for 12 is dropped and a request for 9 goes through.
                if (entity instanceof LivingEntity mob && sender.m_20270_(mob) <= Config.dragonAttackRange
                        && msg.damage <= Math.max(Config.fireAttackDamage, Math.max(Config.iceAttackDamage, Config.lightAttackDamage))) {
                    mob.m_6469_(sender.m_269291_().m_269264_(), msg.damage);
                }
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
