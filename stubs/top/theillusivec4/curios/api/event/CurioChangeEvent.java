// Small working replacement for the Curios API's CurioChangeEvent (Curios is not served here).
package top.theillusivec4.curios.api.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class CurioChangeEvent extends Event {
    private final ItemStack from;
    private final ItemStack to;

    public CurioChangeEvent(ItemStack from, ItemStack to) {
        this.from = from;
        this.to = to;
    }

    public ItemStack getFrom() {
        return from;
    }

    public ItemStack getTo() {
        return to;
    }
}
