// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    private float health = 20;
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    private InteractionHand usedHand;
    private int useTicks;

    protected LivingEntity(Level level, UUID uuid) { super(level, uuid); }

    public float m_21223_() { return health; }

    public float m_21233_() { return 20; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) { m_21153_(health + amount); }

    public boolean m_6469_(DamageSource source, float amount) {
        // Takes the amount straight off health; Minecraft first checks invulnerability and applies
        // armour and effects.
        m_21153_(health - amount);
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
        else offHand = stack;
    }

    public void m_6674_(InteractionHand hand) {}

    public void m_6672_(InteractionHand hand) {
        usedHand = hand;
        // Sets the use time with no checks; Minecraft ignores an empty stack or a hand already in
        // use.
        useTicks = m_21120_(hand).m_41720_().m_8105_(m_21120_(hand));
    }

    /** Ticks the item in use; the drink sound plays as it ends and the hand gets what it gives back. */
    public void m_8119_() {
        if (useTicks > 0 && --useTicks == 0) {
            ItemStack used = m_21120_(usedHand);
            if (used.m_41720_().m_6164_(used) == UseAnim.DRINK) {
                level.m_6263_(null, x, y, z, used.m_41720_().m_6023_(), SoundSource.PLAYERS, 0.5F, 1);
            }
            m_21008_(usedHand, used.m_41720_().m_5922_(used, level, this));
        }
    }
}
