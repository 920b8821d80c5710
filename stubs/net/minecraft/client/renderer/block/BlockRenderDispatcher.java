// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.client.model.data.*;

public class BlockRenderDispatcher {
    /** Draws the block as a unit cube, into the given render type or else the solid one. */
    public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay, ModelData modelData, RenderType renderType) {
        // Writes a plain cube with light only, whatever the block; Minecraft renders the block's
        // model with colour, texture, normal and overlay.
        VertexConsumer consumer = buffers.m_6299_(renderType == null ? RenderType.m_110451_() : renderType);
        int[][] corners = {{0, 0}, {1, 0}, {1, 1}, {0, 1}};
        for (int face = 0; face < 6; face++) {
            for (int[] corner : corners) {
                float[] at = new float[3];
                at[face % 3] = face / 3;
                at[(face + 1) % 3] = corner[0];
                at[(face + 2) % 3] = corner[1];
                consumer.m_85982_(pose.m_85850_().m_85861_(), at[0], at[1], at[2]).m_85969_(light).m_5752_();
            }
        }
    }
}
