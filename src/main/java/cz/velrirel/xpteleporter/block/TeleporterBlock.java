/*
 * Defines a teleporter block that has a fixed dye colour and creates a TeleporterBlockEntity that
 * holds an optional owner UUID. Breaking and right-clicking both read that entity first. When an
 * owner is set, every other player is refused; when none is set, anyone may act. Right-clicking
 * with a dye of a different colour swaps the block for the registered teleporter of that colour
 * and keeps the same entity, so the owner stays with the block.
 */
package cz.velrirel.xpteleporter.block;

import cz.velrirel.xpteleporter.Registration;

import java.util.Iterator;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.RegistryObject;

public class TeleporterBlock extends Block implements EntityBlock {

    /**
     * Set once in the constructor. The recolour search in m_6227_ matches registered blocks by
     * this value and uses the first one whose colour equals the dye's.
     */
    private final DyeColor color;

    public TeleporterBlock(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    public DyeColor getColor() {
        return color;
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // Returning false refuses the break for anyone whose UUID differs from a set owner. An
        // unowned teleporter, or a position with no TeleporterBlockEntity, falls through to normal
        // breaking.
        if (level.m_7702_(pos) != null && level.m_7702_(pos) instanceof TeleporterBlockEntity be) {
            if (be.getUuid() != null && !be.getUuid().equals(player.m_20148_())) {
                return false;
            }
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The work runs only when f_46443_ is false. On the other side, or when no
        // TeleporterBlockEntity is at pos, the click passes.
        if (!level.f_46443_ && level.m_7702_(pos) != null && level.m_7702_(pos) instanceof TeleporterBlockEntity be) {
            if (be.getUuid() != null && !be.getUuid().equals(player.m_20148_())) {
                return InteractionResult.PASS;
            }
            ItemStack itemstack = player.m_21120_(hand);
            if (itemstack.m_41720_() instanceof DyeItem dye) {
                // A dye that matches the current colour does nothing and passes, so no dye is
                // spent.
                if (!color.equals(dye.m_41089_())) {
                     TeleporterBlock replaceBlock = null;
                    // Scans every registered block in order and stops at the first TeleporterBlock
                    // whose colour equals the dye's. For example, a red block clicked with blue
                    // dye becomes the first blue teleporter found. If none is registered,
                    // replaceBlock stays null and the click passes without spending the dye.
                    for (Iterator<RegistryObject<Block>> iterator = Registration.BLOCKS.getEntries().iterator(); iterator.hasNext();) {
                        Block block = iterator.next().get();
                        if (block instanceof TeleporterBlock) {
                            if (((TeleporterBlock) block).getColor().equals(dye.m_41089_())) {
                                replaceBlock = (TeleporterBlock) block;
                                break;
                            }
                        }
                    }
                    if (replaceBlock != null) {
                        // Clears the old state and sets the new block's default state. The same
                        // entity be, with its owner, is then passed back to the level, so
                        // ownership carries over the colour change.
                        level.m_46747_(pos);
                        level.m_46597_(pos, replaceBlock.m_49966_());
                        level.m_151523_(be);
                        // One dye is spent per recolour unless the player's m_150110_().f_35937_
                        // flag is set.
                        if (!player.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        return InteractionResult.PASS;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState state) {
        // Each teleporter starts with a fresh entity that has no owner. ServerBoundPlayerAddBlood
        // is one way an owner gets set later.
        return new TeleporterBlockEntity(blockPos, state);
    }
}
