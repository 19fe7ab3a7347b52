/*
 * Lets an implementing class return itself as an Item, or null when it is not one.
 */
package net.solvitro.reklama.items.base;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;

public interface IElariItem {

    @Nullable
    default Item getItem() {
        return this instanceof Item item ? item : null;
    }
}
