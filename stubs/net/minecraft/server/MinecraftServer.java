// Stand-in for Minecraft's MinecraftServer (Minecraft is not served here): the integrated server, one overworld.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();

    public ServerLevel m_129880_(ResourceLocation dimension) {
        return Level.f_46428_.equals(dimension) ? overworld : null;
    }
}
