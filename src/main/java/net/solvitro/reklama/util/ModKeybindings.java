/*
 * Defines the mod's key mappings as static constants. Each has a translation key, the in-game
 * conflict context, a default keyboard key and the shared "key.category.elari" category, which
 * names the group they appear under on the controls screen.
 */
package net.solvitro.reklama.util;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class ModKeybindings {

    /**
     * These are translation keys, so the language files need entries under these exact strings for
     * the controls screen to show readable names.
     */
    public static final String ELARI_KEY_CATEGORY = "key.category.elari";
    public static final String KEY_TOGGLE_XRAY = "key.elari.toggle_xray";
    public static final String KEY_FIND_DRAGON = "key.elari.find_dragon";
    public static final String KEY_ATTACK = "key.elari.attack";
    public static final String KEY_CHANGE_ATTACK_TYPE = "key.elari.change_attack_type";
    public static final String KEY_CHANGE_TEXTURE = "key.elari.change_texture";
    public static final String KEY_TOGGLE_DAYTIME = "key.elari.toggle_daytime";
    public static final String KEY_TOGGLE_WEATHER = "key.elari.toggle_weather";


    /**
     * IN_GAME makes the mapping respond only while no screen is open; the int is the default GLFW
     * key code read as KEYSYM, and players can rebind it.
     */
    public static final KeyMapping TOGGLE_XRAY = new KeyMapping(
            KEY_TOGGLE_XRAY,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            321, // numpad 1
            ELARI_KEY_CATEGORY
    );

    /**
     * A KeyMapping has no effect until it is registered with the game through Forge's key mapping
     * registration; building it here only fixes its defaults.
     */
    public static final KeyMapping FIND_DRAGON = new KeyMapping(
            KEY_FIND_DRAGON,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            88, // X
            ELARI_KEY_CATEGORY
    );

    public static final KeyMapping ATTACK = new KeyMapping(
            KEY_ATTACK,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            86, // V
            ELARI_KEY_CATEGORY
    );

    public static final KeyMapping CHANGE_ATTACK_TYPE = new KeyMapping(
            KEY_CHANGE_ATTACK_TYPE,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            325, // numpad 5
            ELARI_KEY_CATEGORY
    );

    public static final KeyMapping CHANGE_TEXTURE = new KeyMapping(
            KEY_CHANGE_TEXTURE,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            326, // numpad 6
            ELARI_KEY_CATEGORY
    );

    public static final KeyMapping TOGGLE_DAYTIME = new KeyMapping(
            KEY_TOGGLE_DAYTIME,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            327, // numpad 7
            ELARI_KEY_CATEGORY
    );

    public static final KeyMapping TOGGLE_WEATHER = new KeyMapping(
            KEY_TOGGLE_WEATHER,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            328, // numpad 8
            ELARI_KEY_CATEGORY
    );
}
