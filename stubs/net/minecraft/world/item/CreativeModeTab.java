// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.chat.*;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) { this.label = label; }

    public Component m_40786_() { return Component.m_237115_("itemGroup." + label); }

    /**
     * Builds a new icon on every call here, while Minecraft makes it once and keeps it.
     */
    public ItemStack m_40787_() { return m_6976_(); }

    public abstract ItemStack m_6976_();
}
