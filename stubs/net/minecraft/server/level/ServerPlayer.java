// Stand-in for Minecraft's ServerPlayer (Minecraft is not served here): the one player of the game.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        f_8924_ = server;
    }
}
