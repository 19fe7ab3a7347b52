// Small working replacement for the Curios API's curios inventory (Curios is not served here): slot ids to stacks.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import top.theillusivec4.curios.api.event.CurioChangeEvent;

public class CuriosInventory {
    private final LivingEntity entity;
    private final Map<String, Map<Integer, ItemStack>> slots = new LinkedHashMap<>();

    CuriosInventory(LivingEntity entity) {
        this.entity = entity;
    }

    /** Puts the stack (ItemStack.EMPTY takes the slot's out) and posts CurioChangeEvent with the old and the new stack. */
    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        // Any identifier gets a slot here; Curios ignores one with no registered slot type.
        ItemStack old = slots.computeIfAbsent(identifier, id -> new LinkedHashMap<>()).getOrDefault(index, ItemStack.EMPTY);
        slots.get(identifier).put(index, stack);
        MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(entity, old, stack));
    }

    public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
        List<SlotResult> found = new ArrayList<>();
        slots.forEach((identifier, stacks) -> stacks.forEach((index, stack) -> {
            if (!stack.m_41619_() && filter.test(stack)) {
                found.add(new SlotResult(new SlotContext(identifier, entity, index), stack));
            }
        }));
        return found;
    }

    public Optional<SlotResult> findFirstCurio(Item item) {
        return findCurios(stack -> stack.m_150930_(item)).stream().findFirst();
    }
}
