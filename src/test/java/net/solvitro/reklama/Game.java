package net.solvitro.reklama;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;
import net.solvitro.reklama.items.ModItems;

import top.theillusivec4.curios.api.CuriosApi;

/** The host's part for the tests: the mod loaded once, a new world a test, keys, ticks and curios. */
final class Game {
    /**
     * Codes passed to pressKey, named after what each key does for the item.
     */
    static final int XRAY = 321, FIND_DRAGON = 88, ATTACK = 86, ATTACK_TYPE = 325, TEXTURE = 326, DAYTIME = 327, WEATHER = 328;
    /** The final amount of every hit, as the entity takes it. */
    static final List<Float> hits = new ArrayList<>();
    static Minecraft game;
    static ServerPlayer player;
    static ServerLevel level;

    /** A new world with a stone floor under y = 64; the player stands at (0.5, 64, 0.5) looking south. */
    static ServerPlayer start() throws Exception {
        // Loading and the hurt listener run only on the first call, so hits has one listener
        // however many tests run.
        if (game == null) {
            ModLoader.load(Path.of("target"));
            MinecraftForge.EVENT_BUS.addListener(LivingHurtEvent.class, event -> hits.add(event.getAmount()));
            game = Minecraft.m_91087_();
        }
        // Drains every pending click, so no press from an earlier test fires in the new world.
        for (KeyMapping key : game.keyMappings) {
            while (key.m_90857_()) {
                // drops the clicks no handler took
            }
        }
        player = game.newWorld();
        level = (ServerLevel) player.m_9236_();
        for (BlockPos pos : BlockPos.m_121976_(-12, 63, -12, 12, 63, 12)) {
            level.m_46597_(pos, Blocks.f_50069_.m_49966_());
        }
        // Cleared last, so hits holds only damage dealt during the test itself.
        hits.clear();
        return player;
    }

    static ItemStack elari() {
        return new ItemStack(ModItems.ELARI_ITEM.get());
    }

    static void wear(ItemStack stack) {
        CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("bracelet", 0, stack);
    }

    static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            game.tick();
        }
    }

    /** Waits out every key's timeout, then presses the key. */
    static void press(int key) {
        // 40 ticks outlasts the timeout; a press only 10 ticks after another is dropped.
        ticks(40);
        game.pressKey(key);
    }

    static String lastActionBar() {
        // Returns "" before anything is shown, so callers can compare without an index check.
        return player.actionBar.isEmpty() ? "" : player.actionBar.get(player.actionBar.size() - 1).getString();
    }

    static List<String> chat() {
        return player.chat.stream().map(Component::getString).toList();
    }

    /** Cycles the attack type until the action bar names it. */
    static void attackType(String name) {
        // At most four presses, the length of the cycle. A name that never appears leaves the type
        // wherever the fourth press put it.
        for (int i = 0; i < 4 && !lastActionBar().equals(name); i++) {
            press(ATTACK_TYPE);
        }
    }

    static <T extends LivingEntity> T spawn(T mob, double x, double y, double z) {
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }
}
