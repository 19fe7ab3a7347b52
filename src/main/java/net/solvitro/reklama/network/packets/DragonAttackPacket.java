/*
 * Asks the server to carry out one of three attack patterns for the sending player, each ending
 * with a hit on the mob returned by DragonsAttack.findNearestMob. handle checks that the packet's
 * UUID names the sender, then picks the pattern from attackType and takes the numbers from Config.
 * The fire pattern places blocks at random spots around the player. The ice pattern overwrites a
 * random patch where the player's look ray ends. The light pattern spawns a bolt on the target.
 * All randomness comes from one shared static Random.
 */
package net.solvitro.reklama.network.packets;

import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.github.alexthe666.iceandfire.entity.EntityIceDragon;
import com.github.alexthe666.iceandfire.entity.props.EntityData;
import com.github.alexthe666.iceandfire.entity.props.EntityDataProvider;
import com.github.alexthe666.iceandfire.event.ServerEvents;

import java.util.Random;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkEvent;
import net.solvitro.reklama.Config;
import net.solvitro.reklama.util.DragonsAttack;

public class DragonAttackPacket {
    /**
     * A single instance is shared by the ice and fire patterns across all calls and players.
     */
    private static final Random random = new Random();
    public final UUID playerId;
    public final int damage;
    public final int effectDuration;
    public final String attackType;

    public DragonAttackPacket(UUID playerId, int damage, int effectDuration, String attackType) {
        this.playerId = playerId;
        this.damage = damage;
        this.effectDuration = effectDuration;
        this.attackType = attackType;
    }

    /**
     * Field order must match decode: UUID, damage, effect duration, then the attack type string.
     */
    public static void encode(DragonAttackPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130077_(msg.playerId);
        buffer.writeInt(msg.damage);
        buffer.writeInt(msg.effectDuration);
        buffer.m_130070_(msg.attackType);
    }

    public static DragonAttackPacket decode(FriendlyByteBuf buffer) {
        return new DragonAttackPacket(buffer.m_130259_(), buffer.readInt(), buffer.readInt(), buffer.m_130277_());
    }

    /**
     * Spawns a bolt at the nearest mob and then damages the mob directly. Fire and ice dragons
     * take triple damage, so damage 5 deals 15 to a dragon and 5 to anything else. Nothing happens
     * if no mob is found or if the player itself is returned.
     */
    public static void lightDragonAttack(Player player, int damage) {
        Level level = player.m_9236_();
        LivingEntity nearestMob = DragonsAttack.findNearestMob(player, level);
        if (nearestMob != null && nearestMob != player) {
            // Only the bolt spawning is gated on the f_46443_ flag of the levels. The direct
            // damage after this block runs either way.
            if (!player.m_9236_().f_46443_) {
                LightningBolt lightningboltentity = EntityType.f_20465_.m_20615_(nearestMob.m_9236_());
                // tags keep the bolt from destroying drops and attribute it to the player
                lightningboltentity.m_19880_().add(ServerEvents.BOLT_DONT_DESTROY_LOOT);
                lightningboltentity.m_19880_().add(player.m_20149_());
                lightningboltentity.m_20219_(nearestMob.m_20182_());
                if (!nearestMob.m_9236_().f_46443_) {
                    nearestMob.m_9236_().m_7967_(lightningboltentity);
                }
            }
            if (nearestMob instanceof EntityFireDragon || nearestMob instanceof EntityIceDragon) {
                nearestMob.m_6469_(player.m_269291_().m_269264_(), damage * 3);
            } else {
                nearestMob.m_6469_(player.m_269291_().m_269264_(), damage);
            }
        }
    }

    /**
     * Overwrites a random patch of blocks around the point where the player's look ray ends, then
     * hits the nearest mob and freezes it for ticksOnIce ticks.
     */
    public static void iceDragonAttack(Player player, int damage, int ticksOnIce) {
        Level level = player.m_9236_();
        // The location of this result, floored to block coordinates, becomes the centre of the
        // patch. The result's type is not checked.
        HitResult hitResult = player.m_19907_(Config.dragonAttackRange, 0.0F, false);

        // Each upper bound calls nextInt again, so the limit is redrawn every time the loop
        // condition is tested. i starts somewhere in -2..0 and stops when it meets a fresh draw in
        // 0..2, so the x span varies and can be empty; for example, a start of 0 against a draw of
        // 0 skips the loop. The h loop on z behaves the same way.
        for (int i = -random.nextInt(3); i < random.nextInt(3); i++) {
            // nextInt(1) is always 0, so j always takes 0 and 1. That covers the hit block's layer
            // and the one below it.
            for (int j = -random.nextInt(1); j < 2; j++) {
                for (int h = -random.nextInt(3); h < random.nextInt(3); h++) {
                    BlockPos pos = new BlockPos(
                            ((int) Math.floor(hitResult.m_82450_().f_82479_) + i),
                            ((int) Math.floor(hitResult.m_82450_().f_82480_) - j),
                            ((int) Math.floor(hitResult.m_82450_().f_82481_) + h)
                    );
                    // Positions for which m_46859_ is true are skipped, as are those already
                    // holding f_50126_. Only other blocks are overwritten.
                    if (!level.m_46859_(pos) && level.m_8055_(pos).m_60734_() != Blocks.f_50126_) {
                        level.m_46597_(pos, Blocks.f_50126_.m_49966_());
                    }
                }
            }
        }

        // The target is chosen after the blocks change. A fire dragon receives two hurt calls,
        // first damage times 3 and then damage, for example 12 and then 4 when damage is 4. Other
        // mobs get only the second call.
        LivingEntity nearestMob = DragonsAttack.findNearestMob(player, level);
        if (nearestMob != null && nearestMob != player) {
            if (nearestMob instanceof EntityFireDragon) {
                nearestMob.m_6469_(player.m_269291_().m_269264_(), damage * 3);
            }

            nearestMob.m_6469_(player.m_269291_().m_269264_(), damage);
            // Every mob that is hit gets effect f_19597_ for a fixed 200 ticks at amplifier 2,
            // whatever ticksOnIce is.
            nearestMob.m_7292_(
                    new MobEffectInstance(MobEffects.f_19597_, 200, 2)
            );

            // Only mobs that carry the EntityDataProvider capability are frozen. For any other
            // mob, ifPresent does nothing.
            EntityDataProvider.getCapability(nearestMob)
                    .ifPresent((EntityData data) -> data.frozenData.setFrozen(nearestMob, ticksOnIce));
        }
    }

    /**
     * Places block f_50083_ at random spots around the player, then hands secInFire to m_20254_ on
     * the nearest mob and damages it. Fire damage is never tripled for dragons.
     */
    public static void fireDragonAttack(Player player, int damage, int secInFire) {
        Level level = player.m_9236_();
        BlockPos pos = player.m_20097_();

        // There are 12 attempts, each offset -11..10 on x and z and 0..2 upward from the player's
        // m_20097_ position. Attempts that fail the check below place nothing, so 0 to 12 blocks
        // change.
        for (int i = 0; i < 12; i++) {
            BlockPos firedBlock = new BlockPos(
                    pos.m_123341_() + random.nextInt(22) - 11,
                    pos.m_123342_() + random.nextInt(3),
                    pos.m_123343_() + random.nextInt(22) - 11
            );

            BlockPos baseBlock = new BlockPos(
                    firedBlock.m_123341_(),
                    firedBlock.m_123342_() - 1,
                    firedBlock.m_123343_()
            );

            // A spot is used only when it passes m_46859_ and the block under it does not.
            if (level.m_46859_(firedBlock) && !level.m_46859_(baseBlock)) {
                level.m_46597_(firedBlock, Blocks.f_50083_.m_49966_());
            }
        }

        LivingEntity nearestMob = DragonsAttack.findNearestMob(player, level);
        if (nearestMob != null && nearestMob != player) {
            nearestMob.m_20254_(secInFire);
            nearestMob.m_6469_(player.m_269291_().m_269264_(), damage);
        }
    }

    public static void handle(DragonAttackPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer sender = ctx.get().getSender();
            if (sender != null) {
                // The UUID is resolved only in the sender's own level. The attack runs only when
                // it resolves to the sender itself, so a packet naming anyone else, or no one, is
                // ignored.
                Player player = sender.m_9236_().m_46003_(msg.playerId);

                if (player == sender) {
                    // The damage and durations are taken from Config at this point.
                    switch (msg.attackType) {
                        case "fire" -> fireDragonAttack(player, Config.fireAttackDamage, Config.fireAttackEffectDuration);

                        // Ice's config value is multiplied by 20 before it is passed as
                        // ticksOnIce, so 5 becomes 100. Fire's value goes into secInFire
                        // unchanged.
                        case "ice" -> iceDragonAttack(player, Config.iceAttackDamage, Config.iceAttackEffectDuration * 20);

                        case "light" -> lightDragonAttack(player, Config.lightAttackDamage);

                        // Any unrecognised attack type, including case variants such as "Fire",
                        // falls back to the fire attack.
                        default -> fireDragonAttack(player, Config.fireAttackDamage, Config.fireAttackEffectDuration);
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
