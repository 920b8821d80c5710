// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

import org.joml.*;

/** Records each vertex, transformed by its matrix, as x, y, z, r, g, b, a, light. */
public class VertexConsumer {
    public final List<float[]> vertices = new ArrayList<>();
    private float[] vertex;

    public VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) {
        Vector3f at = matrix.transformPosition(x, y, z, new Vector3f());
        vertex = new float[] {at.x, at.y, at.z, 1, 1, 1, 1, 0};
        return this;
    }

    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        System.arraycopy(new float[] {r, g, b, a}, 0, vertex, 3, 4);
        return this;
    }

    public VertexConsumer m_85969_(int light) {
        vertex[7] = light;
        return this;
    }

    public void m_5752_() { vertices.add(vertex); }
}
