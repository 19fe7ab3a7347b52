// Stand-in for Minecraft's TieredItem (Minecraft is not served here): the base of swords and tools.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Properties properties) {
        super(properties);
    }
}
