/*
 * Deferred item register for the "elari" namespace with one entry; register must be given the mod
 * event bus so that entries are created.
 */
package net.solvitro.reklama.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.solvitro.reklama.items.accessories.ElariItem;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "elari");



    /**
     * The declared type is the base ElariItem while the supplier builds the accessories ElariItem,
     * which must therefore be assignable to it.
     */
    public static final RegistryObject<net.solvitro.reklama.items.base.ElariItem> ELARI_ITEM = ITEMS.register("elari_item", ElariItem::new);

	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}
}
