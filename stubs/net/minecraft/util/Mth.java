// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
    public static int m_144944_(int value) { return value * value; }
}
