// Stand-in for Minecraft's LightningBolt (Minecraft is not served here): it strikes nothing by itself.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    public LightningBolt(Level level) {
        super(level, 0, 0);
    }
}
