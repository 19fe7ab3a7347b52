// Stand-in for Minecraft's LivingEntity (Minecraft is not served here): health, effects and a main hand.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final float baseMaxHealth;
    private float health;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(Level level, float width, float height, float maxHealth) {
        super(level, width, height);
        baseMaxHealth = maxHealth;
        health = maxHealth;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }

    public float m_21223_() {
        return health;
    }

    /** Health boost adds four points a level, as in the game. */
    public float m_21233_() {
        MobEffectInstance boost = effects.get(MobEffects.f_19616_);
        return baseMaxHealth + (boost == null ? 0 : 4 * (boost.m_19564_() + 1));
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (health > 0) {
            m_21153_(health + amount);
        }
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same type, where Minecraft merges them and keeps the stronger
        // or longer one.
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return effects.get(effect);
    }

    /**
     * Always true, where Minecraft returns whether any effect was removed.
     */
    public boolean m_21219_() {
        effects.clear();
        m_21153_(health);
        return true;
    }

    /** Posts LivingHurtEvent and takes the event's final amount off the health. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No armor, invulnerability frames or cancel check here, where Minecraft deals no damage
        // when the event is canceled.
        LivingHurtEvent event = new LivingHurtEvent(source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        m_21153_(health - event.getAmount());
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.m_19552_());
        m_21153_(health);
    }
}
