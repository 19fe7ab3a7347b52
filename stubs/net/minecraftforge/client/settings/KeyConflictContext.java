// Stand-in for Forge's KeyConflictContext (Forge is not served here).
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
    IN_GAME
}
