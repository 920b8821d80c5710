// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

/** 36 slots, one stack each; a full inventory refuses an item. */
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean m_36054_(ItemStack stack) { return items.size() < 36 && items.add(stack); }
}
