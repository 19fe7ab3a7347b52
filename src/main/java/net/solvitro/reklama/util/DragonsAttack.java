package net.solvitro.reklama.util;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.solvitro.reklama.Config;
import net.solvitro.reklama.network.NetworkHandler;
import net.solvitro.reklama.network.packets.DragonAttackPacket;
import net.solvitro.reklama.particle.ModParticles;

/**
 * All state is static, so each new instance overwrites player, level and the vectors for every
 * other instance.
 */
public class DragonsAttack {
    private static final Random random = new Random();

    /**
     * Read once when the class loads; later changes to Config.dragonAttackRange are not picked up.
     */
    private static final double distance = Config.dragonAttackRange;

    private static Player player;
    private static Level level;

    private static Vec3 startVec;
    private static Vec3 endVec;
    private static Vec3 direction;

    public DragonsAttack(Player currentPlayer) {
        player = currentPlayer;
        level = player.m_9236_();
        startVec = player.m_20299_(1.0F);
        endVec = player.m_20299_(1.0F).m_82549_(player.m_20252_(1.0F).m_82490_(distance));
        direction = endVec.m_82546_(startVec).m_82541_();
    }

    /**
     * Searches along the player's own view from its eyes, so it also runs where no DragonsAttack was
     * constructed. One-block cubes are searched at each whole step from 0 to distance along
     * direction: a range of 10 gives 11 cubes.
     */
    public static LivingEntity findNearestMob(Player player, Level level) {
        Vec3 startVec = player.m_20299_(1.0F);
        Vec3 direction = player.m_20252_(1.0F);

        LivingEntity nearestMob = null;
        double closestDistance = Double.MAX_VALUE;

        for (int i = 0; i <= distance; i++) {
            Vec3 areaPos = startVec.m_82549_(direction.m_82490_(i));
            AABB searchArea = new AABB(areaPos.f_82479_ - 0.5, areaPos.f_82480_ - 0.5, areaPos.f_82481_ - 0.5,
                    areaPos.f_82479_ + 0.5, areaPos.f_82480_ + 0.5, areaPos.f_82481_ + 0.5);

            List<LivingEntity> mobs = level.m_6443_(LivingEntity.class, searchArea, entity -> entity != player);

            for (LivingEntity mob : mobs) {
                double mobDistance = mob.m_20280_(player);
                if (mobDistance < closestDistance) {
                    nearestMob = mob;
                    closestDistance = mobDistance;
                }
            }
        }

        return nearestMob;
    }

    public void fireDragonAttack(int damage, int secInFire) {
        // Steps of 0.1 give about ten particles per block, so a range of 10 draws about 100.
        for (double d = 0; d < distance; d += 0.1) {
            Vec3 particlePos = startVec.m_82549_(direction.m_82490_(d));
            level.m_7106_(ParticleTypes.f_123744_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0, 0, 0);
        }

        // Runs on the client: only the particles are spawned here, and the damage, duration and
        // type string go to the server in the packet; the server takes the damage and duration
        // from its own Config.
        NetworkHandler.INSTANCE.sendToServer(new DragonAttackPacket(player.m_20148_(), damage, secInFire, "fire"));
    }

    public void iceDragonAttack(int damage, int ticksOnIce) {
        for (double d = 0; d < distance; d += 0.1) {
            Vec3 particlePos = startVec.m_82549_(direction.m_82490_(d));
            level.m_7106_(ParticleTypes.f_175821_, particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, 0, 0, 0);
        }
        NetworkHandler.INSTANCE.sendToServer(new DragonAttackPacket(player.m_20148_(), damage, ticksOnIce, "ice"));
    }

    public void lightDragonAttack(int damage) {
        // Sparser steps of 0.5, each coordinate jittered by nextDouble(0.5) - 0.25, an offset in
        // [-0.25, 0.25).
        for (double d = 0; d < distance; d += 0.5) {
            Vec3 particlePos = startVec.m_82549_(direction.m_82490_(d));
            level.m_7106_(ModParticles.LIGHTNING_PARTICLE.get(),
                    particlePos.f_82479_ + random.nextDouble(0.5) - 0.25,
                    particlePos.f_82480_ + random.nextDouble(0.5) - 0.25,
                    particlePos.f_82481_ + random.nextDouble(0.5) - 0.25,
                    0, 0, 0);
        }

        // The duration slot is always 0 for "light".
        NetworkHandler.INSTANCE.sendToServer(new DragonAttackPacket(player.m_20148_(), damage, 0, "light"));
    }
}
