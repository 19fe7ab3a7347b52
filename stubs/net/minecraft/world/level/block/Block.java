// Stand-in for Minecraft's Block (Minecraft is not served here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class Block {
    private final BlockState defaultState;

    public Block() {
        this(Fluids.f_76191_);
    }

    public Block(Fluid fluid) {
        defaultState = new BlockState(this, new FluidState(fluid));
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
