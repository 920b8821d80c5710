// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    public int f_36079_;
    public boolean spectator;
    /** Action bar messages, as their text. */
    public final List<String> actionBar = new ArrayList<>();

    /**
     * Unlike Minecraft, building a player here adds it straight to the level's player list.
     */
    protected Player(Level level, UUID uuid, String name) {
        super(level, uuid);
        this.name = name;
        level.players.add(this);
    }

    @Override
    public Component m_5446_() { return Component.m_237113_(name); }

    @Override
    public boolean m_5833_() { return spectator; }

    public Abilities m_150110_() { return abilities; }

    public boolean m_7500_() { return abilities.f_35937_; }

    public Inventory m_150109_() { return inventory; }

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    public void m_36176_(ItemStack stack, boolean includeThrowerName) { m_19983_(stack); }

    public void m_36246_(Stat<?> stat) {}

    public void m_6756_(int points) { f_36079_ += points; }

    public void m_5661_(Component message, boolean actionBar) { this.actionBar.add(message.getString()); }
}
