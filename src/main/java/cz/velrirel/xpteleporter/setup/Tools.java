/*
 * Shared rules for when a teleporter can be seen, used and paid for, called by the renderer and
 * the client key handler. isReguralTeleporter combines the others. The block below the player must
 * be a teleporter with a block entity, and the target must have one too. Their colours must match,
 * ownership must pass, and the two blocks above the target must have empty collision.
 */
package cz.velrirel.xpteleporter.setup;

import cz.velrirel.xpteleporter.Config;
import cz.velrirel.xpteleporter.block.TeleporterBlock;
import cz.velrirel.xpteleporter.block.TeleporterBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;

public class Tools {

    public static boolean isReguralTeleporter(Player player, Level level, BlockPos oldPos, BlockPos newPos) {
        BlockState oldState = level.m_8055_(oldPos.m_7495_());
        BlockState newState = level.m_8055_(newPos);

        if (!(oldState.m_60734_() instanceof TeleporterBlock) || !(level.m_7702_(oldPos.m_7495_()) instanceof TeleporterBlockEntity) || !(level.m_7702_(newPos) instanceof TeleporterBlockEntity))
            return false;

        TeleporterBlock oldBlock = (TeleporterBlock) oldState.m_60734_();
        TeleporterBlockEntity oldBE = (TeleporterBlockEntity) level.m_7702_(oldPos.m_7495_());
        TeleporterBlockEntity newBE = (TeleporterBlockEntity) level.m_7702_(newPos);

        if (!Tools.isSameType(oldBlock, newState.m_60734_()))
            return false;

        if (!Tools.canTeleport(player, oldBE, newBE))
            return false;

        BlockPos pos1 = newPos.m_7494_();
        BlockPos pos2 = pos1.m_7494_();

        // Reference comparison with the shared empty shape: both blocks above the target must
        // return exactly that shape, leaving a two-high space to land in.
        return level.m_8055_(pos1).m_60812_(level, pos1) == Shapes.m_83040_()
                && level.m_8055_(pos2).m_60812_(level, pos2) == Shapes.m_83040_();
    }

    public static boolean isSameType(TeleporterBlock standingBlock, Block hitBlock) {
        // Non-teleporter blocks fail the pattern match; colours are compared with equals.
        return (hitBlock instanceof TeleporterBlock hitB && standingBlock.getColor().equals(hitB.getColor()));
    }

    public static int calculateXP(BlockPos currentPos, BlockPos newPos) {
        // Rounded product of the distance; e.g. a distance of 10 with SHORTEN_XP 0.5 gives 5.
        return Math.round((float) Math.sqrt(currentPos.m_123331_(newPos)) * Config.SHORTEN_XP.get().floatValue());
    }

    public static boolean canUse(Vec3 eye, Vec3 blockLoc) {
        // Strict comparison of squared distances, so a radius of 10 accepts squared distances just
        // under 100 and rejects a block exactly 10 away.
        return eye.m_82557_(blockLoc) < Mth.m_144944_(Config.TELEPORTER_RADIUS.get());
    }

    public static boolean canTeleport(Player player, TeleporterBlockEntity oldBE, TeleporterBlockEntity newBE) {
        // A null UUID means the teleporter is open to anyone, an owned one accepts only its owner,
        // and both ends must pass.
        return (oldBE.getUuid() == null || oldBE.getUuid().equals(player.m_20148_())) && (newBE.getUuid() == null || newBE.getUuid().equals(player.m_20148_()));
    }

    /**
     * Returns null for any block other than a teleporter; TeleporterRenderer checks for that null.
     */
    public static TeleporterBlock getTeleporterOnStands(Level level, BlockPos blockPosBelow) {
        if(level.m_8055_(blockPosBelow).m_60734_() instanceof TeleporterBlock)
            return (TeleporterBlock) level.m_8055_(blockPosBelow).m_60734_();
        return null;
    }

}
