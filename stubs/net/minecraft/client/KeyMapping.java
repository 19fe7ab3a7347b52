// Stand-in for Minecraft's KeyMapping (Minecraft is not served here): counts the clicks of its key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final String name;
    private final String category;
    final int key;
    int clickCount;

    /**
     * Context and type are ignored here; Forge's KeyMapping keeps the context for its conflict
     * checks.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public boolean m_90857_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public String m_90860_() {
        return name;
    }

    public String m_90858_() {
        return category;
    }
}
