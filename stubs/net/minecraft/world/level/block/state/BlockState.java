// Stand-in for Minecraft's BlockState (Minecraft is not served here): a block with no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;
    private final FluidState fluidState;

    public BlockState(Block block, FluidState fluidState) {
        this.block = block;
        this.fluidState = fluidState;
    }

    public Block m_60734_() {
        return block;
    }

    public FluidState m_60819_() {
        return fluidState;
    }
}
