// Stand-in for Minecraft's MobEffectInstance (Minecraft is not served here).
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    /** Counts one tick off the duration; false once it has run out. */
    public boolean m_19552_() {
        // Counts down only; Minecraft also applies the effect.
        return --duration > 0;
    }
}
