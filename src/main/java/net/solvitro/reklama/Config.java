/*
 * Declares six bounded integer settings on one Forge config builder, builds them into SPEC, and
 * copies their current values into public static ints whenever a mod config event fires. Other
 * code reads those ints, which stay zero until the first event.
 */
package net.solvitro.reklama;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "elari", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Static fields initialize in textual order, so this builder exists before each define call
     * and SPEC is built only after all six are defined.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Forge corrects a stored value outside the 1 to 50 range when the config is loaded.
     */
    private static final ForgeConfigSpec.IntValue DRAGON_ATTACK_RANGE = BUILDER.comment("The distance at which the player performs a dragon shot (one parameter for all types of attacks). Default: 15").defineInRange("dragonAttackRange", 15, 1, 50);

    private static final ForgeConfigSpec.IntValue FIRE_ATTACK_DAMAGE = BUILDER.comment("Fire attack damage. Default: 14").defineInRange("fireAttackDamage", 14, 1, 696969);
    private static final ForgeConfigSpec.IntValue FIRE_ATTACK_EFFECT_DURATION = BUILDER.comment("Duration of burning for an entity after being hit by a fire attack. Default: 3").defineInRange("fireAttackEffectDuration", 3, 1, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.IntValue ICE_ATTACK_DAMAGE = BUILDER.comment("Ice attack damage. Default: 8").defineInRange("iceAttackDamage", 8, 1, 696969);
    private static final ForgeConfigSpec.IntValue ICE_ATTACK_EFFECT_DURATION = BUILDER.comment("The duration of the freeze after being hit by an ice attack. Default: 5").defineInRange("iceAttackEffectDuration", 5, 1, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.IntValue LIGHT_ATTACK_DAMAGE = BUILDER.comment("Light attack damage. Default: 25").defineInRange("lightAttackDamage", 25, 1, 696969);


    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These cached copies let callers skip spec lookups.
     */
    public static int dragonAttackRange, fireAttackDamage, fireAttackEffectDuration, iceAttackDamage, iceAttackEffectDuration, lightAttackDamage;

    /**
     * Listening on the base event type catches both loading and reloading, for any of this mod's
     * configs.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        dragonAttackRange = DRAGON_ATTACK_RANGE.get();

        fireAttackDamage = FIRE_ATTACK_DAMAGE.get();
        fireAttackEffectDuration = FIRE_ATTACK_EFFECT_DURATION.get();

        iceAttackDamage = ICE_ATTACK_DAMAGE.get();
        iceAttackEffectDuration = ICE_ATTACK_EFFECT_DURATION.get();

        lightAttackDamage = LIGHT_ATTACK_DAMAGE.get();
    }
}
