// Small working replacement for Ice and Fire's EntityIceDragon (Ice and Fire is not served here).
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.level.Level;

public class EntityIceDragon extends EntityDragonBase {
    public EntityIceDragon(Level level) {
        super(level);
    }
}
