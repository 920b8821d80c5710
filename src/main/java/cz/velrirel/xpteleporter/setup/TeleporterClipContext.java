/*
 * Ray-trace context in which only teleporter blocks are solid, so a clip between two points can
 * hit nothing but teleporters, with fluids ignored.
 */
package cz.velrirel.xpteleporter.setup;

import cz.velrirel.xpteleporter.block.TeleporterBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TeleporterClipContext extends ClipContext {
    public TeleporterClipContext(Vec3 pStart, Vec3 pEnd) {
        super(pStart, pEnd, Block.OUTLINE, Fluid.NONE, null);
    }

    @Override
    public VoxelShape m_45694_(BlockState pState, BlockGetter pBlockGetter, BlockPos pBlockPos) {
        // The block's real outline is ignored: any teleporter counts as a full cube and every
        // other block as empty.
        return pState.m_60734_() instanceof TeleporterBlock ? Shapes.m_83144_() : Shapes.m_83040_();
    }
}
