// Small working replacement for Ice and Fire's EntityFireDragon (Ice and Fire is not served here).
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.level.Level;

public class EntityFireDragon extends EntityDragonBase {
    public EntityFireDragon(Level level) {
        super(level);
    }
}
