/*
 * An IElariItem built with Properties given m_41487_(1).
 */
package net.solvitro.reklama.items.base;

public class ElariItem extends ItemBase implements IElariItem {

    public ElariItem() {
        super(new Properties().m_41487_(1));
    }
}
