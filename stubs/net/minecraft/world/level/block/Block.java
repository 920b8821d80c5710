// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(Properties properties) {}

    public BlockState m_49966_() { return defaultState; }

    /**
     * This always leaves air and ignores the fluid, unlike Forge, which puts the given fluid's
     * block in its place.
     */
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        return true;
    }
}
