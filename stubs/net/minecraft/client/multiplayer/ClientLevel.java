// Stand-in for Minecraft's ClientLevel (Minecraft is not served here): it sees the blocks and entities
// of the server's level at once, as if every change were synced.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ServerLevel level) {
        super(level);
    }
}
