// Stand-in for Minecraft's DamageSources (Minecraft is not served here).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /** The generic source: nobody is to blame. */
    public DamageSource m_269264_() {
        return new DamageSource(null, null);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource(player, player);
    }
}
