// Stand-in for Minecraft's TamableAnimal (Minecraft is not served here).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends LivingEntity {
    private boolean tame;

    protected TamableAnimal(Level level, float width, float height, float maxHealth) {
        super(level, width, height, maxHealth);
    }

    public boolean m_21824_() {
        return tame;
    }

    public void m_7105_(boolean tame) {
        this.tame = tame;
    }
}
