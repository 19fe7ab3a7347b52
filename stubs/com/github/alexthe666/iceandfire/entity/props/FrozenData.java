// Small working replacement for Ice and Fire's FrozenData (Ice and Fire is not served here).
package com.github.alexthe666.iceandfire.entity.props;

import net.minecraft.world.entity.LivingEntity;

public class FrozenData {
    public int frozenTicks;

    public void setFrozen(LivingEntity entity, int ticks) {
        frozenTicks = ticks;
    }
}
