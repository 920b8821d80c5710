// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * For an empty stack Minecraft gives air; this stub gives the item field.
     */
    public Item m_41720_() { return item; }

    public boolean m_150930_(Item item) { return this.item == item; }

    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * Gives the raw count here; Minecraft gives 0 for an empty stack.
     */
    public int m_41613_() { return count; }

    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }
}
