// Stand-in for Minecraft.
package com.mojang.math;

public class Matrix4f extends org.joml.Matrix4f {
}
