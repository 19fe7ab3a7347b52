// Small working replacement for Ice and Fire's IafBlockRegistry (Ice and Fire is not served here): its ores and blocks.
package com.github.alexthe666.iceandfire.block;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class IafBlockRegistry {
    public static final Supplier<Block> SILVER_ORE = Suppliers.ofInstance(new Block());
    public static final Supplier<Block> DEEPSLATE_SILVER_ORE = Suppliers.ofInstance(new Block());
    public static final Supplier<Block> SAPPHIRE_ORE = Suppliers.ofInstance(new Block());
    public static final Supplier<Block> SILVER_BLOCK = Suppliers.ofInstance(new Block());
    public static final Supplier<Block> SAPPHIRE_BLOCK = Suppliers.ofInstance(new Block());
}
