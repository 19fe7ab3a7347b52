package net.solvitro.reklama.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class EntityUtils {
    /**
     * The first stack of the item in the entity's curios slots, or ItemStack.EMPTY when none is worn.
     */
    public static ItemStack findEquippedCurio(LivingEntity entity, Item item) {
        // An entity with no curios inventory, or with the item in no slot, gives ItemStack.EMPTY
        // and never null.
        return CuriosApi.getCuriosInventory(entity)
                .flatMap(inventory -> inventory.findFirstCurio(item))
                .map(SlotResult::stack)
                .orElse(ItemStack.EMPTY);
    }
}
