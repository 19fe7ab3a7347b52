// Stand-in for Minecraft's ServerLevel (Minecraft is not served here): the overworld of the game.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(null);
    }

    public List<Entity> m_8583_() {
        return List.copyOf(entities);
    }

    public void m_8615_(long time) {
        dayTime = time;
    }

    /**
     * The two durations are ignored; Minecraft stores them.
     */
    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }
}
