// Stand-in for Minecraft.
package net.minecraft.stats;

public class Stat<T> {
}
