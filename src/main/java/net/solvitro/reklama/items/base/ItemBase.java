/*
 * A plain Item subclass that passes its properties straight to the Item constructor.
 */
package net.solvitro.reklama.items.base;

import net.minecraft.world.item.Item;

public class ItemBase extends Item {

    public ItemBase(Properties pProperties) {
        super(pProperties);
    }
}
