// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.vertex.*;

public class LevelRenderer {
    private final RenderTarget entityTarget = new RenderTarget();

    public RenderTarget m_109827_() { return entityTarget; }

    /** Draws the box's 12 edges, a line from each corner to each neighbour that lies further out. */
    public static void m_109608_(PoseStack pose, VertexConsumer consumer, double x1, double y1, double z1, double x2, double y2, double z2, float r, float g, float b, float a) {
        double[][] bounds = {{x1, x2}, {y1, y2}, {z1, z2}};
        for (int corner = 0; corner < 8; corner++) {
            for (int bit = 1; bit < 8; bit <<= 1) {
                if ((corner & bit) == 0) {
                    for (int end : new int[] {corner, corner | bit}) {
                        // Writes no normals; Minecraft's line box gives each vertex one for the
                        // lines shader.
                        consumer.m_85982_(pose.m_85850_().m_85861_(), (float) bounds[0][end & 1], (float) bounds[1][end >> 1 & 1], (float) bounds[2][end >> 2 & 1])
                                .m_85950_(r, g, b, a).m_5752_();
                    }
                }
            }
        }
    }
}
