/*
 * Selects, on the client, the teleporter the player aims at, through two static fields. While
 * frames are drawn, accepted target positions are added to teleporterPositions. At the end of each
 * client tick, a ray from the local eye picks the block it stops at. That block is published in
 * teleporterPosition only if it was collected, and then the set is emptied, so frames must come
 * before the tick that judges them. renderSingleBlock is a separate helper that routes every
 * buffer it draws into through OutlineRenderType.
 */
package cz.velrirel.xpteleporter.render;

import com.mojang.blaze3d.vertex.PoseStack;

import cz.velrirel.xpteleporter.Config;
import cz.velrirel.xpteleporter.setup.TeleporterClipContext;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Picks the target the player aims at, from the targets that TeleporterRenderer accepted since
 * the last client tick.
 */
@Mod.EventBusSubscriber(modid = "xpteleporter", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class XpTeleporterRender {
    /**
     * Keeps its last value on ticks when the player or level is null.
     */
    public static BlockPos teleporterPosition = null;
    public static final Set<BlockPos> teleporterPositions = new HashSet<>();

    public static final RenderType TELEPORTER_INSIDE = OutlineRenderType.createTeleporterInside("teleporter_inside", new ResourceLocation("xpteleporter", "textures/block/teleporter_inside.png"));
    public static final RenderType TELEPORTER_INSIDE_BLOOD = OutlineRenderType.createTeleporterInside("teleporter_inside_blood", new ResourceLocation("xpteleporter", "textures/block/teleporter_inside_blood.png"));
    public static final RenderType BOLD_LINES = OutlineRenderType.createLines("bold_lines", 5);

    /**
     * Draws the block's model and its tinted inside into outline buffers, so both glow through
     * walls.
     */
    public static void renderSingleBlock(BlockState state, PoseStack posestack, int light, int overlay, ModelData modelData, boolean blood) {
        Minecraft mc = Minecraft.m_91087_();
        // Wraps the main buffer source so each requested type is first mapped through
        // OutlineRenderType.get; the model and the inside cube both go through it.
        MultiBufferSource buffers = type -> mc.m_91269_().m_110104_().m_6299_(OutlineRenderType.get(type));
        mc.m_91289_().renderSingleBlock(state, posestack, buffers, light, overlay, modelData, null);

        // Unpacks the packed RGB into 0..1 channels, so 0x3366FF gives r 0.2, g 0.4 and b 1.0.
        int color = mc.m_91298_().m_92577_(state, null, null, 0);
        float r = (color >> 16 & 255) / 255.0F;
        float g = (color >> 8 & 255) / 255.0F;
        float b = (color & 255) / 255.0F;
        TeleporterRenderer.renderCube(posestack.m_85850_().m_85861_(), buffers.m_6299_(blood ? TELEPORTER_INSIDE_BLOOD : TELEPORTER_INSIDE), r, g, b, 1, light);
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the frames drawn since the previous tick are judged
        // once.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && mc.f_91073_ != null) {
            // The ray passes through every block but teleporters, out to the configured radius.
            Vec3 eye = mc.f_91074_.m_20299_(0);
            Vec3 end = eye.m_82549_(mc.f_91074_.m_20252_(0).m_82490_(Config.TELEPORTER_RADIUS.get()));
            // A ray that hits nothing still yields a block position, so only membership in the
            // collected set decides the pick.
            BlockPos hit = mc.f_91073_.m_45547_(new TeleporterClipContext(eye, end)).m_82425_();
            teleporterPosition = teleporterPositions.contains(hit) ? hit : null;
        }
        // Runs even when there is no player, so a tick with no frame before it leaves the next
        // pick null.
        teleporterPositions.clear();
    }
}
