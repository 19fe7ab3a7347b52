/*
 * Finds the nearest EntityDragonBase around a player and turns its distance into a sound.
 * findDragon calls getDistance, which also gives that dragon an effect and sends the player a chat
 * line. It then feeds the distance into getPingChance and getPingVolume and draws a random number
 * against the chance to choose pingSound or negSound. A distance of 0 means no dragon was found,
 * and both curves map it to their minimum.
 */
package net.solvitro.reklama.util;

import com.github.alexthe666.iceandfire.entity.EntityDragonBase;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class FindDragon {
    /**
     * Distances are in blocks: nearer than opDist the ping chance is highest, beyond maxDist it is
     * lowest.
     */
    private final int opDist = 100;
    private final int maxDist = 200;
    private final double minPing = 0.12;
    private final double maxPing = 0.8;
    private final int minSig = 200;
    private final double pow = 1.5;
    private final float minVol = 0.05F;
    /**
     * minVol and maxVol are equal, so both end branches of getPingVolume give 0.05.
     */
    private final float maxVol = 0.05F;
    private final float minPitch = 0.5F;
    private final float maxPitch = 0.8F;
    private final SoundEvent negSound = SoundEvents.f_12209_.get();
    private final SoundEvent pingSound = SoundEvents.f_11871_;
    private final boolean detectsCorpses = true;
    private final boolean detectsTame = true;
    private boolean isDefault = false;

    public FindDragon() {}

    public void findDragon(Level world, Player player) {
        if (!world.f_46443_) {
            if (isDefault) {isDefault = false;}
            double distance = getDistance(world, player);
            double chance = getPingChance(distance);
            float vol = (float) getPingVolume(distance);
            RandomSource random = world.f_46441_;
            double rand = random.m_188500_();

            // Chance rises as the dragon gets nearer, so pingSound at vol and maxPitch wins more
            // draws; the miss sound always uses the fixed minVol and minPitch.
            if (rand <= chance) {
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), pingSound, SoundSource.MASTER,
                        vol, maxPitch);
            } else {
                world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), negSound, SoundSource.MASTER,
                        minVol, minPitch);
            }
        }
    }

    private double getDistance(Level world, Player player) {
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        // The box reaches 300 blocks each way horizontally and from -64 up to 100 above the
        // player, wider than maxDist, so far dragons are still reported.
        AABB box = new AABB(x - 300, -64, z - 300, x + 300, y + 100, z + 300);
        List<EntityDragonBase> listOfTargets = world.m_45976_(EntityDragonBase.class, box);
        float min = 0.0F;
        EntityDragonBase closest = null;

        for (EntityDragonBase target : listOfTargets) {
            // With detectsCorpses and detectsTame both true this test passes every dragon;
            // clearing either flag drops dragons for which isModelDead or m_21824_ returns true.
            if (!(!this.detectsCorpses && target.isModelDead()) && (this.detectsTame || !target.m_21824_())) {
                float distance = target.m_20270_(player);

                // min doubles as the "none yet" marker, so the first qualifying dragon is always
                // taken.
                if (min == 0.0F || distance < min) {
                    min = distance;
                    closest = target;
                }
            }
        }

        if (closest != null) {
            closest.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 80, 0));

            // Gives, e.g., "42, x=100, y=64, z=-13": the distance is rounded, and the coordinates
            // are cast to int, which cuts toward zero.
            String s = Math.round(min) +
                    ", x=" + (int) closest.m_20185_() +
                    ", y=" + (int) closest.m_20186_() +
                    ", z=" + (int) closest.m_20189_();
            player.m_5661_(Component.m_237113_(s), false);
        } else {
            player.m_5661_(Component.m_237113_("Поблизости дракона не найдено!"), false);
        }

        return min;
    }

    private double getPingChance(double distance) {
        double chance;

        // Example: distance 150 falls through to the blend, 0.12 + (50 / 100) * 0.68 = 0.46; the
        // blend gives 0.8 at 100 and 0.12 at 200, meeting both flat ends.
        if (distance < opDist && distance != 0) {
            chance = maxPing;
        } else if (distance > maxDist || distance == 0) {
            chance = minPing;
        } else {
            chance = minPing + (maxDist - distance) / (maxDist - opDist) * (maxPing - minPing);
        }
        return chance;
    }

    private double getPingVolume(double distance) {
        double vol;

        // minSig equals maxDist, so every non-zero distance below 200 gets maxVol.
        if (distance < minSig && distance != 0) {
            vol = maxVol;
        } else if (distance > maxDist || distance == 0) {
            vol = minVol;
        } else {
            vol = minVol + Math.pow((maxDist - distance) / (maxDist - minSig), pow) * (maxVol - minVol);
        }
        return vol;
    }
}
