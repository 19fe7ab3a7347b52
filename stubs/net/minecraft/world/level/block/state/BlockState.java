// Stand-in for Minecraft's BlockState (Minecraft is not served here): a block with no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block m_60734_, FluidState m_60819_) {
}
