// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

import com.mojang.math.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose()); }

    public Pose m_85850_() { return poses.peek(); }

    public void m_85836_() {
        Pose pose = new Pose();
        pose.matrix.set(m_85850_().matrix);
        poses.push(pose);
    }

    public void m_85849_() { poses.pop(); }

    public void m_85837_(double x, double y, double z) { m_85850_().matrix.translate((float) x, (float) y, (float) z); }

    public void m_85841_(float x, float y, float z) { m_85850_().matrix.scale(x, y, z); }

    /**
     * Keeps only the position matrix; Minecraft's Pose also keeps a normal matrix.
     */
    public static final class Pose {
        private final Matrix4f matrix = new Matrix4f();

        public Matrix4f m_85861_() { return matrix; }
    }
}
