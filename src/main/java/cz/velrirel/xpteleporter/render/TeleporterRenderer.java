/*
 * Draws each teleporter block entity: a tinted inner cube always, plus an enlarged block and a
 * line outline when the local player stands on a teleporter that can reach it. The tint comes from
 * the block colour handler registered in ClientSetup. Reachability uses the checks in Tools for
 * radius, matching colour and ownership. Each target that passes is added to
 * XpTeleporterRender.teleporterPositions, and the one equal to
 * XpTeleporterRender.teleporterPosition is drawn larger with a bold green outline.
 */
package cz.velrirel.xpteleporter.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix4f;

import cz.velrirel.xpteleporter.block.TeleporterBlock;
import cz.velrirel.xpteleporter.block.TeleporterBlockEntity;
import cz.velrirel.xpteleporter.setup.Tools;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.model.data.ModelData;

public class TeleporterRenderer implements BlockEntityRenderer<TeleporterBlockEntity> {

    public TeleporterRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public boolean m_142756_(TeleporterBlockEntity te, Vec3 eye) {
        // Stays visible beyond the default view distance from m_142163_ while the eye is within
        // the configured teleporter radius, so distant reachable targets still draw.
        return Vec3.m_82512_(te.m_58899_()).m_82509_(eye, m_142163_()) || Tools.canUse(eye, Vec3.m_82512_(te.m_58899_()));
    }

    @Override
    public void m_6922_(TeleporterBlockEntity te, float partialTick, PoseStack posestack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Matrix4f matrix4f = posestack.m_85850_().m_85861_();

        // Level and position are passed as null; ClientSetup's handler ignores them and returns
        // the dye's text colour. For example, 0xFF8000 gives r = 1.0, g ≈ 0.502 and b = 0.
        int color = Minecraft.m_91087_().m_91298_().m_92577_(te.m_58900_(), null, null, 0);

        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;

        // Teleporters with an owner UUID use the blood texture variant.
        renderCube(matrix4f, bufferSource.m_6299_(te.getUuid() == null ? XpTeleporterRender.TELEPORTER_INSIDE : XpTeleporterRender.TELEPORTER_INSIDE_BLOOD), r, g, b, 1, packedLight);

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || player.m_5833_())
            return;

        // Packed-long comparison skips the teleporter under the player's feet, so it is never
        // outlined as its own target.
        if (player.m_20183_().m_7495_().m_121878_() == te.m_58899_().m_121878_())
            return;

        TeleporterBlock teleporterStands = Tools.getTeleporterOnStands(mc.f_91073_, player.m_20183_().m_7495_());
        Vec3 eye = player.m_20299_(0);
        Vec3 loc = new Vec3(te.m_58899_().m_123341_() + 0.5, te.m_58899_().m_123342_() + 0.5, te.m_58899_().m_123343_() + 0.5);
        // Requires that the player stands on a teleporter, that this one is within the radius of
        // the eye, and that both share a colour.
        if (teleporterStands == null || !Tools.canUse(eye, loc) || !Tools.isSameType(teleporterStands, te.m_58900_().m_60734_()))
            return;

        // The stand's block entity is bound here. canTeleport passes only when each end is unowned
        // or owned by this player.
        if (!(mc.f_91073_.m_7702_(player.m_20183_().m_7495_()) instanceof TeleporterBlockEntity standsBE))
            return;
        if (!Tools.canTeleport(player, standsBE, te))
            return;

        // Added only after every check above passes; nothing here removes entries from the list.
        XpTeleporterRender.teleporterPositions.add(te.m_58899_());

        // Matched by the pop at the end, so the scaling below never leaks into other block
        // entities.
        posestack.m_85836_();

        // Beyond 16 blocks (squared distance over 256), the size becomes (ln d / 2.75)^3 about the
        // block centre. At d = 32, ln 32 ≈ 3.466 and 3.466 / 2.75 ≈ 1.26, which cubed gives about
        // 2.0. At d = 16 the result is about 1.025, so size barely jumps at the threshold.
        if (eye.m_82557_(loc) > Mth.m_144944_(16)) {
            double distance = Math.sqrt(eye.m_82557_(loc));
            posestack.m_85837_(0.5, 0.5, 0.5);
            double log = Math.log(distance) / 2.75;
            float scale = (float) (log * log * log);
            posestack.m_85841_(scale, scale, scale);
            posestack.m_85837_(-0.5, -0.5, -0.5);
        }

        // The selected target gets an extra 1.5x that multiplies any distance scale.
        if (this.isSelectedTeleporter(te.m_58899_())) {
            posestack.m_85837_(0.5, 0.5, 0.5);
            posestack.m_85841_(1.5F, 1.5F, 1.5F);
            posestack.m_85837_(-0.5, -0.5, -0.5);
        }

        // Uses full-bright light instead of packedLight so the block stays visible at any
        // distance. The last flag marks an owned teleporter.
        XpTeleporterRender.renderSingleBlock(te.m_58900_(), posestack, LightTexture.f_173040_, OverlayTexture.f_118083_, ModelData.EMPTY, te.getUuid() != null );

        // Other targets get thin white lines; the selected one gets bold dark-green lines.
        RenderType lineType = RenderType.m_110504_();
        r = g = b = 1;
        if (this.isSelectedTeleporter(te.m_58899_())) {
            lineType = XpTeleporterRender.BOLD_LINES;
            r = 0;
            g = 0.5f;
            b = 0;
        }

        // The lines go through the outline buffer using the cached wrapper from
        // OutlineRenderType.get. They draw the unit box in the current pose, so they follow any
        // scaling above.
        VertexConsumer vertex = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(OutlineRenderType.get(lineType));
        LevelRenderer.m_109608_(posestack, vertex, 0, 0, 0, 1, 1, 1, r, g, b, 1);

        posestack.m_85849_();
    }

    private boolean isSelectedTeleporter(BlockPos pos) {
        return XpTeleporterRender.teleporterPosition != null && XpTeleporterRender.teleporterPosition.m_121878_() == pos.m_121878_();
    }

    /**
     * Emits six quads that span 0.125 to 0.875 on two axes and sit at 0.01 or 0.99 on the third,
     * so each face lies just inside the block surface. All 24 vertices share one colour, alpha and
     * light.
     */
    public static void renderCube(Matrix4f matrix, VertexConsumer vertexConsumer, float r, float g, float b, float a, int light) {

        float tSize = 0.125F;

        // South
        renderFace(matrix, vertexConsumer, tSize, 1f - tSize, tSize, 1f - tSize, 0.99f, 0.99f, 0.99f, 0.99f, Direction.SOUTH, r, g, b, a, light);

        // North
        renderFace(matrix, vertexConsumer, tSize, 1f - tSize, 1f - tSize, tSize, 0.01f, 0.01f, 0.01f, 0.01f, Direction.NORTH, r, g, b, a, light);

        // East
        renderFace(matrix, vertexConsumer, 0.99f, 0.99f, 1f - tSize, tSize, tSize, 1f - tSize, 1f - tSize, tSize, Direction.EAST, r, g, b, a, light);

        // West
        renderFace(matrix, vertexConsumer, 0.01f, 0.01f, tSize, 1f - tSize, tSize, 1f - tSize, 1f - tSize, tSize, Direction.WEST, r, g, b, a, light);

        // Bottom
        renderFace(matrix, vertexConsumer, tSize, 1f - tSize, 0.01f, 0.01f, tSize, tSize, 1f - tSize, 1f - tSize, Direction.DOWN, r, g, b, a, light);

        // Top
        renderFace(matrix, vertexConsumer, tSize, 1f - tSize, 0.99f, 0.99f, 1f - tSize, 1f - tSize, tSize, tSize, Direction.UP, r, g, b, a, light);
    }

    /**
     * Corners go out in order (x1,y1,z1), (x2,y1,z2), (x2,y2,z3), (x1,y2,z4). Giving each corner
     * its own z lets the same helper draw east and west faces, where x is fixed and z varies along
     * the edge.
     */
    private static void renderFace(Matrix4f matrix, VertexConsumer vertexConsumer, float x1, float x2, float y1, float y2, float z1, float z2, float z3, float z4, Direction direction, float r, float g, float b, float a, int light) {
        vertexConsumer.m_85982_(matrix, x1, y1, z1).m_85950_(r, g, b, a).m_85969_(light).m_5752_();
        vertexConsumer.m_85982_(matrix, x2, y1, z2).m_85950_(r, g, b, a).m_85969_(light).m_5752_();
        vertexConsumer.m_85982_(matrix, x2, y2, z3).m_85950_(r, g, b, a).m_85969_(light).m_5752_();
        vertexConsumer.m_85982_(matrix, x1, y2, z4).m_85950_(r, g, b, a).m_85969_(light).m_5752_();
    }
}
