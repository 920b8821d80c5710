// Stand-in for Minecraft.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_223698_ = new GameEvent("fluid_pickup");
    public static final GameEvent f_223704_ = new GameEvent("drink");
}
