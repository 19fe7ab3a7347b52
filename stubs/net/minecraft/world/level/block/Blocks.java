// Stand-in for Minecraft's Blocks (Minecraft is not served here): the blocks the mod and its world use.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_50069_ = new Block();
    public static final Block f_49990_ = new Block(Fluids.f_76193_);
    public static final Block f_49991_ = new Block(Fluids.f_76195_);
    public static final Block f_50083_ = new Block();
    public static final Block f_50126_ = new Block();

    public static final Block f_49997_ = new Block();
    public static final Block f_152469_ = new Block();
    public static final Block f_50353_ = new Block();
    public static final Block f_49996_ = new Block();
    public static final Block f_152468_ = new Block();
    public static final Block f_50075_ = new Block();
    public static final Block f_152505_ = new Block();
    public static final Block f_152506_ = new Block();
    public static final Block f_152504_ = new Block();
    public static final Block f_49995_ = new Block();
    public static final Block f_152467_ = new Block();
    public static final Block f_50074_ = new Block();
    public static final Block f_50059_ = new Block();
    public static final Block f_152472_ = new Block();
    public static final Block f_50060_ = new Block();
    public static final Block f_50173_ = new Block();
    public static final Block f_152473_ = new Block();
    public static final Block f_50330_ = new Block();
    public static final Block f_50089_ = new Block();
    public static final Block f_152474_ = new Block();
    public static final Block f_50090_ = new Block();
    public static final Block f_50264_ = new Block();
    public static final Block f_152479_ = new Block();
    public static final Block f_50268_ = new Block();
}
