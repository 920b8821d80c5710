// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ForgeEventFactory {
    /**
     * This posts nothing, unlike Forge, which fires a PlayerDestroyItemEvent.
     */
    public static void onPlayerDestroyItem(Player player, ItemStack stack, InteractionHand hand) {}
}
