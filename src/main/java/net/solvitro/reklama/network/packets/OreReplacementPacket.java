/*
 * Sends a block position from client to server, where the block there is replaced by the one
 * XRayManager.ORE_TO_BLOCK maps it to. The position is the only payload, and encode and decode
 * move it as a single BlockPos.
 */
package net.solvitro.reklama.network.packets;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkEvent;
import net.solvitro.reklama.items.ModItems;
import net.solvitro.reklama.util.EntityUtils;
import net.solvitro.reklama.util.xray.XRayManager;

public class OreReplacementPacket {

    /**
     * This field is private and has no getter; only encode and handle read it.
     */
    private final BlockPos pos;

    public OreReplacementPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(OreReplacementPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130064_(msg.pos);
    }

    public static OreReplacementPacket decode(FriendlyByteBuf buffer) {
        return new OreReplacementPacket(buffer.m_130135_());
    }

    public static void handle(OreReplacementPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                Level level = sender.m_9236_();
                Block block = level.m_8055_(msg.pos).m_60734_();

                // Blocks with no entry in ORE_TO_BLOCK give null and are left unchanged.
                Block replacementBlock = XRayManager.ORE_TO_BLOCK.get(block);
                // The swap also needs two more conditions. The m_123331_ value between the
                // position and the sender's m_20183_ position must be at most 27. The stack that
                // findEquippedCurio returns for ELARI_ITEM must not be m_41619_, which ties the
                // change to that curio being equipped.
                if (replacementBlock != null && msg.pos.m_123331_(sender.m_20183_()) <= 27
                        && !EntityUtils.findEquippedCurio(sender, ModItems.ELARI_ITEM.get()).m_41619_()) {
                    // The mapped block's m_49966_ state is what gets written at the position.
                    level.m_46597_(msg.pos, replacementBlock.m_49966_());
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
