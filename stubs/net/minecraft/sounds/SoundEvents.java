// Stand-in for Minecraft's SoundEvents (Minecraft is not served here): the two sounds the mod plays.
package net.minecraft.sounds;

import java.util.function.Supplier;

public class SoundEvents {
    private static final SoundEvent MISS = new SoundEvent();
    public static final Supplier<SoundEvent> f_12209_ = () -> MISS;
    public static final SoundEvent f_11871_ = new SoundEvent();
}
