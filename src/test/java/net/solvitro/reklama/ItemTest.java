/*
 * JUnit tests of the Elari item's passive side, each starting from Game.start(): tooltip lines and
 * their language keys, effects and the heal on wearing, low-health immortality, water breathing,
 * tripled tiered-item hits, CustomModelData cycling by the texture key, and the two packets. Game
 * keeps one loaded game for all tests and builds a new world per test, so static state a test
 * changes, such as Screen.shiftDown, must be restored.
 */
package net.solvitro.reklama;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.Blocks;
import net.solvitro.reklama.network.NetworkHandler;
import net.solvitro.reklama.network.packets.DealDamagePacket;
import net.solvitro.reklama.network.packets.SetHealthPacket;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

class ItemTest {
    /**
     * Reads a classpath resource as UTF-8 and fails the test, with the path as message, when it is
     * absent.
     */
    private static String resource(String path) throws Exception {
        try (InputStream in = ItemTest.class.getResourceAsStream(path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void tooltipShowsTheMainLinesOrWithShiftTheElevenOthers() throws Exception {
        Game.start();
        String lang = resource("/assets/elari/lang/en_us.json");
        List<Component> lines = new ArrayList<>();
        // Without shift the tooltip gives two lines, AQUA then YELLOW; the same list then collects
        // the shift call, so its lines start at index 2.
        Game.elari().m_41720_().m_7373_(Game.elari(), Game.level, lines, null);
        assertEquals(List.of(ChatFormatting.AQUA), ((MutableComponent) lines.get(0)).formats);
        assertEquals(List.of(ChatFormatting.YELLOW), ((MutableComponent) lines.get(1)).formats);
        // shiftDown is static and seen by later tests, so finally resets it even if the call
        // throws.
        Screen.shiftDown = true;
        try {
            Game.elari().m_41720_().m_7373_(Game.elari(), Game.level, lines, null);
        } finally {
            Screen.shiftDown = false;
        }
        // Two lines without shift plus eleven with shift make 13, the last being
        // desc_shift_line_11.
        assertEquals(13, lines.size());
        assertEquals(List.of(ChatFormatting.GOLD, ChatFormatting.ITALIC), ((MutableComponent) lines.get(2)).formats);
        assertEquals("item.elari.elari_item.desc_shift_line_11", lines.get(12).getString());
        // getString yields the translation key here, as the index 12 check shows, so each line's
        // key must appear in en_us.json.
        for (Component line : lines) {
            assertTrue(lang.contains("\"" + line.getString() + "\":"), line.getString());
        }
        assertTrue(lang.contains("\"item.elari.elari_item\":") && lang.contains("\"key.category.elari\":"));
        for (var key : Game.game.keyMappings) {
            assertTrue(lang.contains("\"" + key.m_90860_() + "\":"), key.m_90860_());
        }
    }

    @Test
    void wearingGivesEffectsAndHealsOnceUntilDeathTakingOffClears() throws Exception {
        ServerPlayer player = Game.start();
        // Health goes to 0 for one tick before the item is worn, then to 5, so the heal has a
        // death behind it.
        player.m_21153_(0);
        Game.ticks(1);
        player.m_21153_(5);
        Game.wear(Game.elari());
        // Wearing gives amplifiers 1, 9, 4 and 1, the last lasting Integer.MAX_VALUE ticks, and
        // raises health from 5 to 60.
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
        assertEquals(9, player.m_21124_(MobEffects.f_19616_).m_19564_());
        assertEquals(4, player.m_21124_(MobEffects.f_19600_).m_19564_());
        assertEquals(1, player.m_21124_(MobEffects.f_19606_).m_19564_());
        assertEquals(Integer.MAX_VALUE, player.m_21124_(MobEffects.f_19606_).m_19557_());
        assertEquals(60, player.m_21223_());

        // Taking it off drops two effects; wearing again at health 10 leaves 10, so the heal does
        // not repeat without a death, while f_19600_ returns.
        Game.wear(ItemStack.EMPTY);
        assertFalse(player.m_21023_(MobEffects.f_19605_) || player.m_21023_(MobEffects.f_19616_));
        player.m_21153_(10);
        Game.wear(Game.elari());
        assertEquals(10, player.m_21223_());
        assertTrue(player.m_21023_(MobEffects.f_19600_));
    }

    @Test
    void anotherItemOrAnotherEntitysCurioChangesNothing() throws Exception {
        ServerPlayer player = Game.start();
        // The player's own f_19597_ must survive another item in the ring slot and the Elari item
        // on a zombie.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
        CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio("ring", 0, new ItemStack(new Item(new Item.Properties())));
        CuriosApi.getCuriosInventory(Game.spawn(new Zombie(Game.level), 3, 64, 3)).orElseThrow().setEquippedCurio("bracelet", 0, Game.elari());
        assertTrue(player.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void lowHealthGivesImmortalityOnceUntilHealthIsBackAtForty() throws Exception {
        ServerPlayer player = Game.start();
        Game.wear(Game.elari());
        // Health 60 for one tick arms the guard; dropping to 6 then gives f_19606_ amplifier 254,
        // f_19590_ for 300 ticks and БЕССМЕРТИЕ on the action bar.
        player.m_21153_(60);
        Game.ticks(1);
        player.m_21153_(6);
        Game.ticks(1);
        assertEquals(254, player.m_21124_(MobEffects.f_19606_).m_19564_());
        assertEquals(300, player.m_21124_(MobEffects.f_19590_).m_19557_());
        assertEquals("БЕССМЕРТИЕ", Game.lastActionBar());

        // After 301 ticks the 300-tick effect is gone; climbing back to only 39 does not re-arm
        // the guard, but 40 does.
        Game.ticks(301);
        assertFalse(player.m_21023_(MobEffects.f_19590_));
        player.m_21153_(39);
        Game.ticks(1);
        player.m_21153_(6);
        Game.ticks(1);
        assertFalse(player.m_21023_(MobEffects.f_19590_));
        player.m_21153_(40);
        Game.ticks(1);
        player.m_21153_(6);
        Game.ticks(1);
        assertTrue(player.m_21023_(MobEffects.f_19590_));
    }

    @Test
    void underWaterGivesWaterBreathing() throws Exception {
        ServerPlayer player = Game.start();
        Game.wear(Game.elari());
        // The block at y = 65 covers the head of a player standing at y = 64; one tick lets the
        // worn item react.
        Game.level.m_46597_(new BlockPos(0, 65, 0), Blocks.f_49990_.m_49966_());
        Game.ticks(1);
        assertTrue(player.m_21023_(MobEffects.f_19608_));
    }

    /**
     * Three hits of 2 from the player: plain without the item, tripled to 6 while worn with a
     * tiered item held, plain again with an empty hand; hits reads 2, 6, 2 and the zombie ends at
     * 20 − 10 = 10.
     */
    @Test
    void hitsWithATieredItemAreTripledOnlyWhileWorn() throws Exception {
        ServerPlayer player = Game.start();
        Zombie zombie = Game.spawn(new Zombie(Game.level), 0.5, 64, 2);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new TieredItem(new Item.Properties())));
        zombie.m_6469_(player.m_269291_().m_269075_(player), 2);
        Game.wear(Game.elari());
        zombie.m_6469_(player.m_269291_().m_269075_(player), 2);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        zombie.m_6469_(player.m_269291_().m_269075_(player), 2);
        assertEquals(List.of(2F, 6F, 2F), Game.hits);
        assertEquals(10, zombie.m_21223_());
    }

    @Test
    void textureKeyCyclesCustomModelDataOneToSeven() throws Exception {
        ServerPlayer player = Game.start();
        player.m_21008_(InteractionHand.MAIN_HAND, Game.elari());
        List<Integer> seen = new ArrayList<>();
        // Each recorded value must be the previous one mod 7 plus 1, e.g. 7 → 1 and 3 → 4, so the
        // cycle covers 1 to 7 whatever it starts from.
        for (int i = 0; i < 8; i++) {
            Game.press(Game.TEXTURE);
            seen.add(player.m_21205_().m_41783_().m_128451_("CustomModelData"));
        }
        for (int i = 1; i < 8; i++) {
            assertEquals(seen.get(i - 1) % 7 + 1, seen.get(i));
        }
        // The base model must name every value 1 to 7, and each elari_item_N.json must exist or
        // resource fails.
        String model = resource("/assets/elari/models/item/elari_item.json");
        for (int data = 1; data <= 7; data++) {
            assertTrue(model.contains("\"custom_model_data\": " + data));
            resource("/assets/elari/models/item/elari_item_" + data + ".json");
        }
    }

    @Test
    void packetsDealDamageAndRestoreHealth() throws Exception {
        ServerPlayer player = Game.start();
        Zombie zombie = Game.spawn(new Zombie(Game.level), 3, 64, 3);
        // The check straight after sendToServer, with no ticks between, expects the zombie to drop
        // from 20 to 15 within the call.
        NetworkHandler.INSTANCE.sendToServer(new DealDamagePacket(zombie.m_19879_(), 5));
        assertEquals(15, zombie.m_21223_());
        player.m_21153_(4);
        // The player is named by m_20148_ and set to exactly 12, up from 4.
        NetworkHandler.INSTANCE.sendToServer(new SetHealthPacket(player.m_20148_(), 12));
        assertEquals(12, player.m_21223_());
    }
}
