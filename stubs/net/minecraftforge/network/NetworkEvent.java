// Stand-in for Forge's NetworkEvent (Forge is not served here): its context, for a packet from the client.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        /** The integrated server runs the work at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** Nothing waits on the flag: the work has already run. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
