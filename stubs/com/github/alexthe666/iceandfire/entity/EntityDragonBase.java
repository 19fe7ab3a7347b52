// Small working replacement for Ice and Fire's EntityDragonBase (Ice and Fire is not served here).
package com.github.alexthe666.iceandfire.entity;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public abstract class EntityDragonBase extends TamableAnimal {
    private boolean modelDead;

    protected EntityDragonBase(Level level) {
        super(level, 4, 4, 500);
    }

    public boolean isModelDead() {
        return modelDead;
    }

    public void setModelDead(boolean modelDead) {
        this.modelDead = modelDead;
    }
}
