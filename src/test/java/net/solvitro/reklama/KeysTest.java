/*
 * JUnit tests of the seven keys, each on a fresh world from Game.start(), mostly with the Elari
 * item worn. Keys go through Game.press, which waits 40 ticks first. Results come from the world's
 * recorded particles, sounds and chat, from Game.hits filled by the hurt listener, and from the
 * vertices RenderSystem.drawn holds after outlines() renders a frame. attack() builds the shared
 * scene for the three attack types: a mob straight ahead at (0.5, 64, 6.5), the type set through
 * Game.attackType, and one attack press.
 */
package net.solvitro.reklama;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.alexthe666.iceandfire.block.IafBlockRegistry;
import com.github.alexthe666.iceandfire.entity.EntityDragonBase;
import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.github.alexthe666.iceandfire.entity.props.EntityDataProvider;
import com.github.alexthe666.iceandfire.event.ServerEvents;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexBuffer;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.solvitro.reklama.particle.LightningParticle;

import org.junit.jupiter.api.Test;

class KeysTest {
    private static void place(Block block, int x, int y, int z) {
        Game.level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    private static Block blockAt(int x, int y, int z) {
        return Game.level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    /**
     * Renders one frame and counts drawn vertices by RGB colour; an empty map means no outline was
     * drawn.
     */
    private static Map<Color, Long> outlines() {
        Game.game.renderFrame();
        return RenderSystem.drawn.stream().collect(Collectors.groupingBy(
                (BufferBuilder.Vertex v) -> new Color(v.red(), v.green(), v.blue()), Collectors.counting()));
    }

    @Test
    void xrayOutlinesOresWithinSevenAndTurnsThoseWithinThreeIntoBlocks() throws Exception {
        Game.start();
        Game.press(Game.TEXTURE);
        Game.wear(Game.elari());
        Game.press(Game.XRAY);
        // Of the five ores, (2, 64, 1) and (-3, 61, 3) are expected to turn into blocks, (5, 64,
        // 0) and (0, 66, -6) only to be outlined, and (9, 64, 0) is out of range.
        place(Blocks.f_49997_, 2, 64, 1);
        place(IafBlockRegistry.SAPPHIRE_ORE.get(), -3, 61, 3);
        place(Blocks.f_49996_, 5, 64, 0);
        place(Blocks.f_50074_, 0, 66, -6);
        place(Blocks.f_50089_, 9, 64, 0);
        Map<Color, Long> drawn = outlines();
        assertEquals(Blocks.f_50353_, blockAt(2, 64, 1));
        assertEquals(IafBlockRegistry.SAPPHIRE_BLOCK.get(), blockAt(-3, 61, 3));
        assertEquals(Blocks.f_49996_, blockAt(5, 64, 0));
        // Four outlines of 24 vertices, each in its own colour, so the two converted ores are
        // still outlined in this frame.
        assertEquals(Map.of(Color.DARK_GRAY, 24L, new Color(0, 0, 139), 24L, Color.WHITE, 24L, Color.YELLOW, 24L), drawn);
        // Every VertexBuffer opened for the frame must be closed again.
        assertEquals(0, VertexBuffer.open);

        // A second XRAY press stops the outlines; a third restarts them, but with the item off the
        // ore at (1, 64, 1) stays unconverted.
        Game.press(Game.XRAY);
        assertTrue(outlines().isEmpty());
        Game.press(Game.XRAY);
        Game.wear(ItemStack.EMPTY);
        place(Blocks.f_49996_, 1, 64, 1);
        outlines();
        assertEquals(Blocks.f_49996_, blockAt(1, 64, 1));
        Game.press(Game.TEXTURE);
        Game.wear(Game.elari());
        // After another TEXTURE press and wearing a new stack, no outline is drawn.
        assertTrue(outlines().isEmpty());
    }

    @Test
    void findDragonReportsTheNearestWithinRangeAndPingsMoreOftenWhenNear() throws Exception {
        ServerPlayer player = Game.start();
        Game.wear(Game.elari());
        // An ice dragon 350 blocks away is out of range and yields the not-found chat line.
        Game.spawn(new EntityIceDragon(Game.level), 350.5, 64, 0.5);
        Game.press(Game.FIND_DRAGON);
        assertEquals(List.of("Поблизости дракона не найдено!"), Game.chat());

        // A dragon 250 away is reported as distance then coordinates; index 1 is the first of
        // these 20 lines, because index 0 holds the not-found message.
        EntityDragonBase far = Game.spawn(new EntityIceDragon(Game.level), 0.5, 64, 250.5);
        for (int i = 0; i < 20; i++) {
            Game.press(Game.FIND_DRAGON);
        }
        assertEquals("250, x=0, y=64, z=250", Game.chat().get(1));
        int farPings = Collections.frequency(Game.level.sounds, SoundEvents.f_11871_);

        // The fire dragon 40 away is nearer than the one at 250 and is reported even with
        // setModelDead(true); its line is index 21, after 1 + 20 earlier lines, and x = -39 for a
        // dragon at -39.5 shows coordinates cut toward zero.
        EntityDragonBase near = Game.spawn(new EntityFireDragon(Game.level), -39.5, 64, 0.5);
        near.m_7105_(true);
        near.setModelDead(true);
        Game.level.sounds.clear();
        for (int i = 0; i < 20; i++) {
            Game.press(Game.FIND_DRAGON);
        }
        assertEquals("40, x=-39, y=64, z=0", Game.chat().get(21));
        // Only the nearest dragon gets f_19619_ for 80 ticks; 20 presses play 20 sounds, with
        // clearly more f_11871_ than at 250 blocks and at least one f_12209_.
        assertEquals(80, near.m_21124_(MobEffects.f_19619_).m_19557_());
        assertFalse(far.m_21023_(MobEffects.f_19619_));
        assertEquals(20, Game.level.sounds.size());
        assertTrue(Collections.frequency(Game.level.sounds, SoundEvents.f_11871_) > farPings + 5);
        assertTrue(Game.level.sounds.contains(SoundEvents.f_12209_.get()));
    }

    @Test
    void dayKeyTogglesTimeAndWaitsForItsTimeout() throws Exception {
        Game.start();
        Game.wear(Game.elari());
        // The first press sets day time 18000; a press 10 ticks later is blocked by the timeout;
        // one after 40 more ticks sets 6000.
        Game.press(Game.DAYTIME);
        assertEquals(18000, Game.level.m_46468_());
        Game.ticks(10);
        Game.game.pressKey(Game.DAYTIME);
        assertEquals(18000, Game.level.m_46468_());
        Game.press(Game.DAYTIME);
        assertEquals(6000, Game.level.m_46468_());
    }

    @Test
    void weatherKeyTogglesThunder() throws Exception {
        Game.start();
        Game.wear(Game.elari());
        // Whatever the first press leaves, rain and thunder agree; the second press flips both.
        Game.press(Game.WEATHER);
        boolean thundering = Game.level.m_46470_();
        assertEquals(thundering, Game.level.m_46471_());
        Game.press(Game.WEATHER);
        assertNotEquals(thundering, Game.level.m_46470_());
        assertEquals(!thundering, Game.level.m_46471_());
    }

    /** A new world with the item worn and the mob five blocks ahead; attacks once with the type. */
    private static <T extends LivingEntity> T attack(String type, Function<Level, T> mob) throws Exception {
        // attackType may press ATTACK_TYPE up to four times; clearing hits afterwards keeps only
        // what the one ATTACK press causes.
        Game.start();
        Game.wear(Game.elari());
        T target = Game.spawn(mob.apply(Game.level), 0.5, 64, 6.5);
        Game.attackType(type);
        Game.hits.clear();
        Game.press(Game.ATTACK);
        return target;
    }

    @Test
    void attackTypeCyclesAndOffAttacksNothing() throws Exception {
        Game.start();
        Game.wear(Game.elari());
        // Four presses print four names; each must follow the previous in Огонь, Лёд, Молния,
        // Выключено, with Выключено wrapping back to Огонь.
        for (int i = 0; i < 4; i++) {
            Game.press(Game.ATTACK_TYPE);
        }
        List<String> names = Game.player.actionBar.stream().map(Component::getString).toList();
        List<String> cycle = List.of("Огонь", "Лёд", "Молния", "Выключено");
        for (int i = 1; i < 4; i++) {
            assertEquals(cycle.get((cycle.indexOf(names.get(i - 1)) + 1) % 4), names.get(i));
        }
        // With Выключено the zombie keeps its 20 health and no particle is recorded.
        Zombie zombie = attack("Выключено", Zombie::new);
        assertEquals(20, zombie.m_21223_());
        assertTrue(Game.level.particles.isEmpty());
    }

    @Test
    void fireAttackBurnsTheMobOnTheRayAndTheGroundAround() throws Exception {
        // A fire hit deals 14, sets fire ticks to 60 and leaves 151 f_123744_ particles.
        Zombie zombie = attack("Огонь", Zombie::new);
        assertEquals(List.of(14F), Game.hits);
        assertEquals(60, zombie.m_20094_());
        assertEquals(151, Collections.frequency(Game.level.particles, ParticleTypes.f_123744_));
        // This zombie at z = 11.5 stands behind the first on the same ray and takes nothing, so
        // the ray stops at the first mob.
        Zombie behind = Game.spawn(new Zombie(Game.level), 0.5, 64, 11.5);
        Game.press(Game.ATTACK);
        assertEquals(20, behind.m_21223_());
        // Up to two more attacks until fire shows up in the scanned box; at most 36 fires, each
        // over a block for which m_46859_ is false.
        for (int attack = 0; attack < 2 && placed(Blocks.f_50083_).isEmpty(); attack++) {
            Game.press(Game.ATTACK);
        }
        List<BlockPos> fires = placed(Blocks.f_50083_);
        assertFalse(fires.isEmpty());
        assertTrue(fires.size() <= 36 && fires.stream().allMatch(pos -> !Game.level.m_46859_(pos.m_7918_(0, -1, 0))));
    }

    /**
     * Scans x and z from -12 to 12 and y from 62 to 68, 25 × 25 × 7 = 4375 positions, collecting
     * those holding the block.
     */
    private static List<BlockPos> placed(Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (BlockPos pos : BlockPos.m_121976_(-12, 62, -12, 12, 68, 12)) {
            if (blockAt(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) == block) {
                found.add(pos);
            }
        }
        return found;
    }

    @Test
    void iceAttackHurtsSlowsAndFreezesTheMobAndIcesWhereTheRayHits() throws Exception {
        // Ice deals 8, gives f_19597_ amplifier 2, 100 frozen ticks in the dragon mod's capability
        // and 151 f_175821_ particles.
        Zombie zombie = attack("Лёд", Zombie::new);
        assertEquals(List.of(8F), Game.hits);
        assertEquals(2, zombie.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(100, EntityDataProvider.getCapability(zombie).orElseThrow().frozenData.frozenTicks);
        assertEquals(151, Collections.frequency(Game.level.particles, ParticleTypes.f_175821_));
        // A 7 × 4 × 3 wall from z = 10 to 12 stops the ray; up to eight attacks until f_50126_
        // appears, which must lie within |x| ≤ 2, y 64 to 65 and z ≥ 10.
        for (BlockPos pos : BlockPos.m_121976_(-3, 64, 10, 3, 67, 12)) {
            place(Blocks.f_50069_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        }
        for (int attack = 0; attack < 8 && placed(Blocks.f_50126_).isEmpty(); attack++) {
            Game.press(Game.ATTACK);
        }
        List<BlockPos> ice = placed(Blocks.f_50126_);
        assertFalse(ice.isEmpty());
        assertTrue(ice.stream().allMatch(pos -> Math.abs(pos.m_123341_()) <= 2 && pos.m_123342_() >= 64 && pos.m_123342_() <= 65 && pos.m_123343_() >= 10));

        // A fire dragon records two hits, 24 (three times 8) then 8; an ice dragon takes a single
        // 8.
        attack("Лёд", EntityFireDragon::new);
        assertEquals(List.of(24F, 8F), Game.hits);
        attack("Лёд", EntityIceDragon::new);
        assertEquals(List.of(8F), Game.hits);
    }

    @Test
    void lightAttackStrikesTheMobAndHitsFireAndIceDragonsThreeTimesHarder() throws Exception {
        // game is shared by every test, so its particle list is cleared to count only this
        // attack's 30 LightningParticles.
        Game.game.f_91061_.particles.clear();
        Zombie zombie = attack("Молния", Zombie::new);
        // Lightning deals 25 and spawns a LightningBolt whose m_19880_ set holds
        // BOLT_DONT_DESTROY_LOOT and the player's m_20149_, with m_20189_ equal to the zombie's
        // f_82481_.
        assertEquals(List.of(25F), Game.hits);
        assertEquals(30, Game.game.f_91061_.particles.stream().filter(LightningParticle.class::isInstance).count());
        LightningBolt bolt = (LightningBolt) Game.level.m_8583_().stream().filter(LightningBolt.class::isInstance).findFirst().orElseThrow();
        assertEquals(Set.of(ServerEvents.BOLT_DONT_DESTROY_LOOT, Game.player.m_20149_()), bolt.m_19880_());
        assertEquals(zombie.m_20182_().f_82481_, bolt.m_20189_());

        // Fire and ice dragons both take 75, three times the 25 a zombie takes.
        attack("Молния", EntityFireDragon::new);
        assertEquals(List.of(75F), Game.hits);
        attack("Молния", EntityIceDragon::new);
        assertEquals(List.of(75F), Game.hits);
    }
}
