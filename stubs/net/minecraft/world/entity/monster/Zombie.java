// Stand-in for Minecraft's Zombie (Minecraft is not served here): a plain mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) {
        super(level, 0.6F, 1.95F, 20);
    }
}
