// Stand-in for Minecraft's DamageSource (Minecraft is not served here): the direct and the causing entity.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7640_, Entity m_7639_) {
}
