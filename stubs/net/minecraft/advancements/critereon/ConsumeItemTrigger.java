// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.item.*;

/** Keeps the items that players consumed. */
public class ConsumeItemTrigger {
    public final List<ItemStack> consumed = new ArrayList<>();

    public void m_23682_(ServerPlayer player, ItemStack stack) { consumed.add(stack.m_41777_()); }
}
