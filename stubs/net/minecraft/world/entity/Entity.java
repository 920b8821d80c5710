// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    protected final Level level;
    private final UUID uuid;
    private final RandomSource random = new RandomSource();
    public double x, y, z;
    /** Yaw and pitch in degrees: yaw 0 looks south (+z), -90 east (+x); pitch 90 looks down. */
    public float yRot, xRot;
    public boolean shiftKeyDown, passenger;

    protected Entity(Level level, UUID uuid) {
        this.level = level;
        this.uuid = uuid;
    }

    public UUID m_20148_() { return uuid; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public BlockPos m_20183_() { return new BlockPos(x, y, z); }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Always 1.62 above the feet here; Minecraft uses the entity's eye height, which varies with
     * pose and type.
     */
    public Vec3 m_20299_(float partialTick) { return new Vec3(x, y + 1.62, z); }

    /**
     * Ignores the partial tick; Minecraft blends previous and current rotation when it is not 1.
     */
    public Vec3 m_20252_(float partialTick) {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean m_6144_() { return shiftKeyDown; }

    public boolean m_20159_() { return passenger; }

    public boolean m_5833_() { return false; }

    public RandomSource m_217043_() { return random; }

    public abstract Component m_5446_();

    public void m_146850_(GameEvent event) {}

    /**
     * Minecraft spawns an item entity instead, and nothing for an empty stack.
     */
    public void m_19983_(ItemStack stack) { level.drops.add(stack); }
}
