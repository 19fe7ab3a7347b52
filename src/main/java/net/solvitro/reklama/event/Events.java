/*
 * Client-side Forge handlers that drive the abilities of the ELARI_ITEM curio: key presses become
 * packets sent through NetworkHandler, attack calls on DragonsAttack, x-ray toggles and texture
 * changes, while player ticks and hurt events apply effects and damage boosts. All handlers share
 * static state: timeout is raised by playerTick and is the one cooldown that every key action
 * checks and resets to 0; healed links onCurioEquip with playerTick; dragonAttackMode is set by
 * ChangeDragonAttackMode and read by the ATTACK branch. Nearly every path first checks through
 * EntityUtils.findEquippedCurio that the item is worn.
 */
package net.solvitro.reklama.event;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.solvitro.reklama.Config;
import net.solvitro.reklama.items.ModItems;
import net.solvitro.reklama.items.base.IElariItem;
import net.solvitro.reklama.network.NetworkHandler;
import net.solvitro.reklama.network.packets.FindDragonFromClientPacket;
import net.solvitro.reklama.network.packets.PlayerEffectsPacket;
import net.solvitro.reklama.network.packets.SetTimePacket;
import net.solvitro.reklama.network.packets.SetWeatherPacket;
import net.solvitro.reklama.util.DragonsAttack;
import net.solvitro.reklama.util.EntityUtils;
import net.solvitro.reklama.util.ModKeybindings;
import net.solvitro.reklama.util.xray.XRayRenderer;

import top.theillusivec4.curios.api.event.CurioChangeEvent;

@Mod.EventBusSubscriber(modid = "elari", value = Dist.CLIENT)
public class Events {
    /**
     * Texture index kept in the range 1 to 7; it starts at 0, so the first setTexture call writes
     * 1.
     */
    private static int texture = 0;

    /**
     * The counter advances on every call, even when the stack from m_21205_ does not match
     * ELARI_ITEM, so a miss still uses up one value. Example: at 7 it goes to 8, is reset to 1,
     * and 1 is stored as CustomModelData.
     */
    public static void setTexture(Player player) {
        texture++;
        if (texture > 7) {
            texture = 1;
        }
        ItemStack itemStack = player.m_21205_();
        if (!itemStack.m_41619_() && itemStack.m_150930_(ModItems.ELARI_ITEM.get())) {
            CompoundTag tag = itemStack.m_41784_();
            tag.m_128405_("CustomModelData", texture);
        }
    }

    /**
     * The damage is tripled only when the m_7639_ and m_7640_ entities are both a Player, that
     * player wears an IElariItem curio and the m_21205_ stack is a TieredItem. Example: 4 becomes
     * 12.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event){
        if(!(event.getSource().m_7639_() instanceof Player)){
            return;
        }
        Entity entity = event.getSource().m_7640_();
        if(entity instanceof Player player && event.getSource().m_7639_() instanceof Player){
            ItemStack stack = EntityUtils.findEquippedCurio(player, ModItems.ELARI_ITEM.get());
            if(stack.m_41720_() instanceof IElariItem){
                ItemStack itemStack = player.m_21205_();
                if(itemStack.m_41720_() instanceof TieredItem){
                    event.setAmount(event.getAmount() * 3);
                }
            }
        }
    }

    /**
     * Only the ATTACK branch of onKeyPressed reads this; "off" and any other value fall to its
     * default and no attack is made.
     */
    private static String dragonAttackMode = "fire";
    private static int mode = 0;

    /**
     * Each call moves mode 1 fire, 2 ice, 3 light, then 4 hits default, which sets "off" and puts
     * mode back to 0, so the next call gives fire again. At startup mode is 0 with "fire" already
     * set, so the first press keeps fire.
     */
    private static void ChangeDragonAttackMode(Player player){
        mode++;
        switch (mode){
            case 1 -> {
                player.m_5661_(Component.m_237113_("Огонь"), true);
                dragonAttackMode = "fire";
            }
            case 2 -> {
                player.m_5661_(Component.m_237113_("Лёд"), true);
                dragonAttackMode = "ice";
            }
            case 3 -> {
                player.m_5661_(Component.m_237113_("Молния"), true);
                dragonAttackMode = "light";
            }
            default -> {
                player.m_5661_(Component.m_237113_("Выключено"), true);
                dragonAttackMode = "off";
                mode = 0;
            }
        }
    }



    /**
     * UUIDs that already got the low-health effects; an entry is cleared only once m_21223_
     * reaches 40 or more.
     */
    private static final Set<UUID> damaged = new HashSet<>();
    /**
     * At m_21223_ of 6 or less the two effects are applied once, for 300 ticks at amplifier 254,
     * and the UUID is recorded so that later ticks do not reapply them. Example: 5 applies them, 3
     * does nothing, and they can come back only after a rise to 40 and a fresh drop to 6 or below.
     */
    private static void givePlayerEffects(Player player){
        if(player.m_21223_() <= 6 && !damaged.contains(player.m_20148_())){
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 300, 254));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 300, 254));
            damaged.add(player.m_20148_());
        }
        if(player.m_21023_(MobEffects.f_19590_)){
            player.m_5661_(Component.m_237113_("БЕССМЕРТИЕ").m_130940_(ChatFormatting.GOLD), true);
        }
        if(player.m_21223_() >= 40){
            damaged.remove(player.m_20148_());
        }
    }
    /**
     * Shared cooldown for all key actions, counted in PlayerTickEvent calls.
     */
    private static int timeout = 20;
    /**
     * UUIDs for which onCurioEquip has already sent true as the third packet flag; playerTick
     * removes one when m_21224_ is true.
     */
    private static final Set<UUID> healed = new HashSet<>();

    @SubscribeEvent
    public static void onCurioEquip(CurioChangeEvent event){
        // Skips curio changes in which neither the old nor the new stack is ELARI_ITEM.
        if(!event.getFrom().m_150930_(ModItems.ELARI_ITEM.get()) && !event.getTo().m_150930_(ModItems.ELARI_ITEM.get())){
            return;
        }
        if(!(event.getEntity() instanceof Player player)) return;
        ItemStack relicStack = EntityUtils.findEquippedCurio(player, ModItems.ELARI_ITEM.get());
        // The curio is looked up after the change, so an m_41619_ result sends flags true, false.
        if(relicStack.m_41619_()){
            NetworkHandler.INSTANCE.sendToServer(new PlayerEffectsPacket(player.m_20148_(), true, false));
            return;
        }
        // healed.add returns true only when the UUID was absent, so true is sent once until
        // playerTick removes the entry.
        NetworkHandler.INSTANCE.sendToServer(new PlayerEffectsPacket(player.m_20148_(), false, healed.add(player.m_20148_())));
    }

    @SubscribeEvent
    public static void playerTick(TickEvent.PlayerTickEvent event){
        // Wrapping before the increment keeps timeout between 1 and 999999 after this line.
        if(timeout >= 999999) timeout = 0;
        timeout++;
        Player player = event.player;
        if(player.m_21224_()){
            healed.remove(player.m_20148_());
        }
        ItemStack relicStack = EntityUtils.findEquippedCurio(player, ModItems.ELARI_ITEM.get());
        // Without the curio, the tick effects below are skipped.
        if (!(relicStack.m_41720_() instanceof IElariItem)){
            return;
        }
        givePlayerEffects(player);
        if (player.m_5842_()){
            // Reapplied on every tick while m_5842_ is true, lasting 100 ticks at amplifier 1.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 100, 1));
        }
    }


    /**
     * Flipped before sending, so the first press sends true, the next false.
     */
    private static boolean isThundering = false;

    /**
     * Actions are checked in a fixed order, and each accepted one resets timeout to 0. Every
     * threshold is at least 10, so a later action in the same event is then refused. Example: at
     * timeout 45, TOGGLE_XRAY fires and FIND_DRAGON sees 0.
     */
    @SubscribeEvent
    public static void onKeyPressed(InputEvent.Key event) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            // Texture switching works without the curio, so it is checked before the curio lookup.
            if (ModKeybindings.CHANGE_TEXTURE.m_90857_() && timeout >= 10) {
                setTexture(player);
                timeout = 0;
            }
            ItemStack relicStack = EntityUtils.findEquippedCurio(player, ModItems.ELARI_ITEM.get());
            // Without the curio, x-ray is reset on every key event and no other action runs.
            if (!(relicStack.m_41720_() instanceof IElariItem)) {
                XRayRenderer.resetXRay();
                return;
            }
            if (ModKeybindings.TOGGLE_XRAY.m_90857_() && timeout >= 40) {
                XRayRenderer.ToggleXRay();
                timeout = 0;
            }
            if (ModKeybindings.FIND_DRAGON.m_90857_() && timeout >= 10) {
                NetworkHandler.INSTANCE.sendToServer(new FindDragonFromClientPacket(player.m_20148_()));
                timeout = 0;
            }
            if (ModKeybindings.TOGGLE_DAYTIME.m_90857_() && timeout >= 20) {
                NetworkHandler.INSTANCE.sendToServer(new SetTimePacket(0));
                timeout = 0;
            }
            if(ModKeybindings.TOGGLE_WEATHER.m_90857_() && timeout >= 40) {
                isThundering = !isThundering;
                NetworkHandler.INSTANCE.sendToServer(new SetWeatherPacket(isThundering));
                timeout = 0;
            }


            if(ModKeybindings.CHANGE_ATTACK_TYPE.m_90857_()  && timeout >= 20){
                ChangeDragonAttackMode(player);
                timeout = 0;
            }
            // Ice passes its effect duration times 20 while fire passes its own unchanged; in
            // "off" mode only timeout is reset.
            if(ModKeybindings.ATTACK.m_90857_() && timeout >= 10){
                DragonsAttack dragonsAttack = new DragonsAttack(player);
                switch (dragonAttackMode){
                    case "fire" -> {
                        dragonsAttack.fireDragonAttack(Config.fireAttackDamage, Config.fireAttackEffectDuration);
                        timeout = 0;
                    }
                    case "ice" ->{
                        dragonsAttack.iceDragonAttack(Config.iceAttackDamage, Config.iceAttackEffectDuration * 20);
                        timeout = 0;
                    }
                    case "light" ->{
                        dragonsAttack.lightDragonAttack(Config.lightAttackDamage);
                        timeout = 0;
                    }
                    default ->{
                        timeout = 0;
                    }
                }
            }

        }
    }
}
