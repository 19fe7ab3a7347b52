// Small working replacement for Ice and Fire's ServerEvents (Ice and Fire is not served here): the
// tag that keeps a lightning bolt from destroying drops.
package com.github.alexthe666.iceandfire.event;

public class ServerEvents {
    public static final String BOLT_DONT_DESTROY_LOOT = "iceandfire.bolt_dont_destroy_loot";
}
