/*
 * Runs the mod end to end in a scripted game and prints what each step produced. main loads the
 * mod, opens a new world, fills a 25 by 25 layer at y = 63 and places three ores, a zombie and a
 * fire dragon. It then puts one Elari item in the main hand and a second in the bracelet slot.
 * Every key goes through press, which ticks the game 40 times first, and after one rendered frame
 * the printouts read back blocks, health, particles, sounds, chat and drawn vertices.
 */
package net.solvitro.reklama.example;

import com.github.alexthe666.iceandfire.block.IafBlockRegistry;
import com.github.alexthe666.iceandfire.entity.EntityFireDragon;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.solvitro.reklama.items.ModItems;
import net.solvitro.reklama.network.NetworkHandler;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Does the host's part: loads the mod, builds a small world, wears the Elari item, presses each of
 * the seven keys, renders one frame and prints what came of it.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("."));
        Minecraft game = Minecraft.m_91087_();
        System.out.println("Loaded: items " + ForgeRegistries.ITEMS.getValues().size() + ", packets on "
                + NetworkHandler.INSTANCE.name + " " + NetworkHandler.INSTANCE.messages.size() + ", key mappings " + game.keyMappings.size());

        ServerPlayer player = game.newWorld();
        ServerLevel level = (ServerLevel) player.m_9236_();
        // x and z from -12 to 12 give 25 × 25 = 625 positions, the layer just under y = 64.
        for (BlockPos pos : BlockPos.m_121976_(-12, 63, -12, 12, 63, 12)) {
            level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        }
        // Coal and silver lie close enough for the x-ray key to turn them into blocks; the diamond
        // ore sits five blocks off and should stay as it is, which the last block printout checks.
        BlockPos coal = new BlockPos(2, 64, 1);
        BlockPos silver = new BlockPos(-1, 63, 2);
        BlockPos diamond = new BlockPos(-5, 64, 0);
        level.m_46597_(coal, Blocks.f_49997_.m_49966_());
        level.m_46597_(silver, IafBlockRegistry.SILVER_ORE.get().m_49966_());
        level.m_46597_(diamond, Blocks.f_50089_.m_49966_());
        Zombie zombie = new Zombie(level);
        zombie.m_6034_(0.5, 64, 6.5);
        level.m_7967_(zombie);
        EntityFireDragon dragon = new EntityFireDragon(level);
        dragon.m_6034_(40.5, 64, 0.5);
        level.m_7967_(dragon);

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ELARI_ITEM.get()));
        // The worn copy is the one the keys and effects look for; orElseThrow stops the run if the
        // player has no curios inventory.
        CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("bracelet", 0, new ItemStack(ModItems.ELARI_ITEM.get()));
        System.out.println("Worn: health " + player.m_21223_() + "/" + player.m_21233_());

        // Codes as in Game: texture 326, x-ray 321, find dragon 88, day 327, weather 328, attack
        // type 325, attack 86; one attack-type press before the attack selects fire, as the next
        // printout labels it.
        press(game, 326, 321, 88, 327, 328, 325, 86);
        System.out.println("Fire attack: zombie health " + zombie.m_21223_() + ", fire ticks " + zombie.m_20094_()
                + ", flame particles " + level.particles.size());
        // Two more attack-type presses step fire, ice, lightning in the cycle KeysTest checks, so
        // this attack uses lightning.
        press(game, 325, 325, 86);
        System.out.println("Lightning attack: zombie health " + zombie.m_21223_() + ", lightning particles "
                + game.f_91061_.particles.size() + ", entities " + level.m_8583_().size());
        // Rendering after every key has acted lets this one frame draw the x-ray outlines and the
        // worn curio; the returned buffers are listed at the end.
        MultiBufferSource.BufferSource buffers = game.renderFrame();

        System.out.println("CustomModelData: " + player.m_21205_().m_41783_().m_128451_("CustomModelData"));
        System.out.println("Chat: " + text(player.chat) + "; action bar: " + text(player.actionBar));
        System.out.println("Sounds " + level.sounds.size() + ", day time " + level.m_46468_() + ", thundering " + level.m_46470_());
        System.out.println("Coal ore became a coal block: " + (level.m_8055_(coal).m_60734_() == Blocks.f_50353_)
                + ", silver ore a silver block: " + (level.m_8055_(silver).m_60734_() == IafBlockRegistry.SILVER_BLOCK.get())
                + ", diamond ore (5 blocks off) left: " + (level.m_8055_(diamond).m_60734_() == Blocks.f_50089_));
        System.out.println("X-ray vertices " + RenderSystem.drawn.size());
        buffers.builders.forEach((type, builder) -> System.out.println("Curio drawn with " + type.texture() + ": " + builder.vertices.size() + " vertices"));
    }

    /**
     * Forty ticks before each key outlast every key's timeout; KeysTest shows that a repeat after
     * only 10 ticks is ignored.
     */
    private static void press(Minecraft game, int... keys) {
        for (int key : keys) {
            for (int tick = 0; tick < 40; tick++) {
                game.tick();
            }
            game.pressKey(key);
        }
    }

    private static List<String> text(List<Component> messages) {
        return messages.stream().map(Component::getString).toList();
    }
}
