/*
 * Holds the block tables the x-ray overlay draws from. ORE_TO_BLOCK maps each key block to a
 * target block, and WHITELISTED_BLOCKS gives each key and target a colour, which XRayRenderer
 * reads to tint outlines. The per-instance blockColors map, reached through setBlockColor and
 * getBlockColor, is a separate store of packed int colours.
 */
package net.solvitro.reklama.util.xray;

import com.github.alexthe666.iceandfire.block.IafBlockRegistry;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class XRayManager {
    /**
     * Values come from Color.getRGB, which puts the alpha byte in the top eight bits.
     */
    private final Map<Block, Integer> blockColors = new HashMap<Block, Integer>();

    public XRayManager() {
    }

    public void setBlockColor(Block block, Color color) {
        this.blockColors.put(block, color.getRGB());
    }

    public int getBlockColor(Block block) {
        // 16777215 is 0xFFFFFF, the RGB bits of white with a zero alpha byte, so an unset block
        // differs in its top byte from a stored opaque white, whose getRGB value is 0xFFFFFFFF.
        return this.blockColors.getOrDefault(block, 16777215);

    }

    /**
     * XRayRenderer reads the colour it looks up here with no null check, so each block it is asked
     * about needs an entry.
     */
    public static final Map<Block, Color> WHITELISTED_BLOCKS = new HashMap<>();
    public static final Map<Block, Block> ORE_TO_BLOCK = new HashMap<>();

    static {
        // Sixteen vanilla pairs follow, two keys for each of eight target blocks.
        ORE_TO_BLOCK.put(Blocks.f_49997_, Blocks.f_50353_);
        ORE_TO_BLOCK.put(Blocks.f_49996_, Blocks.f_50075_);
        ORE_TO_BLOCK.put(Blocks.f_152505_, Blocks.f_152504_);
        ORE_TO_BLOCK.put(Blocks.f_49995_, Blocks.f_50074_);
        ORE_TO_BLOCK.put(Blocks.f_50059_, Blocks.f_50060_);
        ORE_TO_BLOCK.put(Blocks.f_50173_, Blocks.f_50330_);
        ORE_TO_BLOCK.put(Blocks.f_50089_, Blocks.f_50090_);
        ORE_TO_BLOCK.put(Blocks.f_50264_, Blocks.f_50268_);
        ORE_TO_BLOCK.put(Blocks.f_152469_, Blocks.f_50353_);
        ORE_TO_BLOCK.put(Blocks.f_152468_, Blocks.f_50075_);
        ORE_TO_BLOCK.put(Blocks.f_152506_, Blocks.f_152504_);
        ORE_TO_BLOCK.put(Blocks.f_152467_, Blocks.f_50074_);
        ORE_TO_BLOCK.put(Blocks.f_152472_, Blocks.f_50060_);
        ORE_TO_BLOCK.put(Blocks.f_152473_, Blocks.f_50330_);
        ORE_TO_BLOCK.put(Blocks.f_152474_, Blocks.f_50090_);
        ORE_TO_BLOCK.put(Blocks.f_152479_, Blocks.f_50268_);


        // Each key below gets the same colour as its ORE_TO_BLOCK target, and each target has its
        // own entry; keep both tables in step when adding a block.
        WHITELISTED_BLOCKS.put(Blocks.f_50353_, Color.DARK_GRAY);
        WHITELISTED_BLOCKS.put(Blocks.f_50075_, Color.WHITE);
        WHITELISTED_BLOCKS.put(Blocks.f_152504_, new Color(184, 115, 51));
        WHITELISTED_BLOCKS.put(Blocks.f_50074_, Color.YELLOW);
        WHITELISTED_BLOCKS.put(Blocks.f_50060_, Color.BLUE);
        WHITELISTED_BLOCKS.put(Blocks.f_50330_, Color.RED);
        WHITELISTED_BLOCKS.put(Blocks.f_50090_, Color.CYAN);
        WHITELISTED_BLOCKS.put(Blocks.f_50268_, Color.GREEN);

        WHITELISTED_BLOCKS.put(Blocks.f_49997_,  Color.DARK_GRAY);
        WHITELISTED_BLOCKS.put(Blocks.f_49996_,  Color.WHITE);
        WHITELISTED_BLOCKS.put(Blocks.f_152505_, new Color(184, 115, 51));
        WHITELISTED_BLOCKS.put(Blocks.f_49995_,  Color.YELLOW);
        WHITELISTED_BLOCKS.put(Blocks.f_50059_,  Color.BLUE);
        WHITELISTED_BLOCKS.put(Blocks.f_50173_,  Color.RED);
        WHITELISTED_BLOCKS.put(Blocks.f_50089_,  Color.CYAN);
        WHITELISTED_BLOCKS.put(Blocks.f_50264_,  Color.GREEN);

        WHITELISTED_BLOCKS.put(Blocks.f_152469_,  Color.DARK_GRAY);
        WHITELISTED_BLOCKS.put(Blocks.f_152468_,  Color.WHITE);
        WHITELISTED_BLOCKS.put(Blocks.f_152506_, new Color(184, 115, 51));
        WHITELISTED_BLOCKS.put(Blocks.f_152467_,  Color.YELLOW);
        WHITELISTED_BLOCKS.put(Blocks.f_152472_,  Color.BLUE);
        WHITELISTED_BLOCKS.put(Blocks.f_152473_,  Color.RED);
        WHITELISTED_BLOCKS.put(Blocks.f_152474_,  Color.CYAN);
        WHITELISTED_BLOCKS.put(Blocks.f_152479_,  Color.GREEN);

        // RegistryObject.get() works only once registration has run, so this static block, and
        // with it the first use of this class, must come after the registries are filled.
        ORE_TO_BLOCK.put(IafBlockRegistry.SILVER_ORE.get(), IafBlockRegistry.SILVER_BLOCK.get());
        ORE_TO_BLOCK.put(IafBlockRegistry.DEEPSLATE_SILVER_ORE.get(), IafBlockRegistry.SILVER_BLOCK.get());
        ORE_TO_BLOCK.put(IafBlockRegistry.SAPPHIRE_ORE.get(), IafBlockRegistry.SAPPHIRE_BLOCK.get());

        WHITELISTED_BLOCKS.put(IafBlockRegistry.SILVER_BLOCK.get(), new Color(192, 192, 192));
        WHITELISTED_BLOCKS.put(IafBlockRegistry.SAPPHIRE_BLOCK.get(), new Color(0, 0, 139));


        WHITELISTED_BLOCKS.put(IafBlockRegistry.SILVER_ORE.get(), new Color(192, 192, 192));
        WHITELISTED_BLOCKS.put(IafBlockRegistry.DEEPSLATE_SILVER_ORE.get(), new Color(192, 192, 192));
        WHITELISTED_BLOCKS.put(IafBlockRegistry.SAPPHIRE_ORE.get(), new Color(0, 0, 139));

    }
}
