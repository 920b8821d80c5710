// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }

    /**
     * Every block but these two counts as a full cube here, unlike Minecraft's own per-block
     * shapes.
     */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block == Blocks.f_50016_ || block == Blocks.f_49990_ ? Shapes.m_83040_() : Shapes.m_83144_(); }

    public FluidState m_60819_() { return new FluidState(block != Blocks.f_49990_); }
}
