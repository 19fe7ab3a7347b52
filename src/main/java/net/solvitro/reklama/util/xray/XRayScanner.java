/*
 * Scans every block in a cube of the given radius around the player in the client world and
 * returns the positions of whitelisted blocks that are dry or lava-logged, skipping the player's
 * own block. Matches within three blocks on every axis are also sent to the server as packets. An
 * empty set comes back when no level is loaded.
 */
package net.solvitro.reklama.util.xray;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.solvitro.reklama.network.NetworkHandler;
import net.solvitro.reklama.network.packets.OreReplacementPacket;

public class XRayScanner {
    public static Set<BlockPos> scanBlocksAroundPlayer(int radius) {
        Set<BlockPos> blockPositions = new HashSet<>();
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (level == null) return blockPositions;

        BlockPos playerPos = Minecraft.m_91087_().f_91074_.m_20183_();
        // The corners sit radius blocks away on each axis, so radius 2 spans 5 by 5 by 5, or 125
        // positions.
        AABB area = new AABB(playerPos.m_7918_(-radius, -radius, -radius), playerPos.m_7918_(radius, radius, radius));

        for (BlockPos pos : BlockPos.m_121976_((int) area.f_82288_, (int) area.f_82289_, (int) area.f_82290_,
                                                   (int) area.f_82291_, (int) area.f_82292_, (int) area.f_82293_)) {

            Block block = level.m_8055_(pos).m_60734_();

            Fluid fluid = level.m_6425_(pos).m_76152_();

            // Whitelisted blocks that are dry or lava-logged, excluding the player's own position
            if (XRayManager.WHITELISTED_BLOCKS.containsKey(block) && (fluid == Fluids.f_76191_ || fluid == Fluids.f_76195_) && !pos.equals(playerPos)) {
                //Distance check
                if (Math.abs(pos.m_123341_() - playerPos.m_123341_()) <= 3 && Math.abs(pos.m_123342_() - playerPos.m_123342_()) <= 3 && Math.abs(pos.m_123343_() - playerPos.m_123343_()) <= 3) {
                    //Send changed blocks packet to server
                    NetworkHandler.INSTANCE.sendToServer(new OreReplacementPacket(pos));
                }

                // A fixed copy is stored because the range iterator may reuse one mutable position
                // for every step.
                blockPositions.add(pos.m_7949_());
            }
        }

        // Matches farther than three blocks on any axis are included here even though no packet
        // was sent for them.
        return blockPositions;
    }
}
