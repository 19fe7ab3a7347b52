// Stand-in for Minecraft's Level (Minecraft is not served here): blocks (air where none is set),
// entities, particles and sounds, day time and weather.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public static final ResourceLocation f_46428_ = new ResourceLocation("minecraft", "overworld");
    public final boolean f_46443_;
    /**
     * A fixed seed makes runs repeat, where Minecraft's levels use an unseeded random.
     */
    public final RandomSource f_46441_ = new RandomSource(0);
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks;
    protected final List<Entity> entities;
    protected long dayTime;
    protected boolean raining;
    protected boolean thundering;

    /** A server level (shared is null) holds its own world; a client level sees the shared one's. */
    protected Level(Level shared) {
        f_46443_ = shared != null;
        blocks = shared == null ? new HashMap<>() : shared.blocks;
        entities = shared == null ? new ArrayList<>() : shared.entities;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos.m_7949_(), state);
        return true;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60734_() == Blocks.f_50016_;
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().m_82381_(box) && filter.test(entity)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    public Entity m_6815_(int id) {
        return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null);
    }

    public Player m_46003_(UUID uuid) {
        return entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(uuid))
                .map(Player.class::cast).findFirst().orElse(null);
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /** Keeps the particle; one whose type has a provider is made through it, as the client does. */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(options);
        Minecraft.m_91087_().f_91061_.m_107370_(options, x, y, z, dx, dy, dz);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public long m_46468_() {
        return dayTime;
    }

    public boolean m_46461_() {
        // Only the time counts here, where Minecraft derives day from sky darkness, so rain or
        // thunder can make it night.
        return dayTime % 24000 < 12000;
    }

    public boolean m_46471_() {
        return raining;
    }

    public boolean m_46470_() {
        return thundering;
    }
}
