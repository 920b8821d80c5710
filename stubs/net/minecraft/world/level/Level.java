// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** Block states and block entities by position, players, and the sounds played and items dropped. */
public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Player> players = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Keeps a block entity already there, giving it the new state, or makes one for an entity block. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        states.put(pos, state);
        BlockEntity blockEntity = m_7702_(pos);
        if (!(state.m_60734_() instanceof EntityBlock block)) {
            m_46747_(pos);
        } else if (blockEntity != null) {
            blockEntity.m_155250_(state);
        } else {
            m_151523_(block.m_142194_(pos, state));
        }
        m_7260_(pos, old, state, 3);
        return true;
    }

    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public List<BlockEntity> blockEntities() { return List.copyOf(blockEntities.values()); }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public Player m_46003_(UUID id) { return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /** Walks the ray in small steps and hits the first block whose shape in the context is not empty. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_();
        double length = Math.sqrt(from.m_82557_(to));
        Vec3 direction = to.m_82549_(from.m_82490_(-1)).m_82490_(1 / length);
        // Fixed steps of 0.05 can pass over a block corner that the ray only clips, unlike
        // Minecraft, which visits every block the ray crosses.
        for (double t = 0; t < length; t += 0.05) {
            Vec3 at = from.m_82549_(direction.m_82490_(t));
            BlockPos pos = new BlockPos(at);
            BlockState state = m_8055_(pos);
            // Every hit reports the up face, while Minecraft reports the face the ray entered.
            if (!context.m_45694_(state, this, pos).m_83281_() || !context.m_45698_(state.m_60819_(), this, pos).m_83281_()) { return new BlockHitResult(at, Direction.UP, pos, false); }
        }
        // A ray that hits nothing still gives an ordinary hit at its end point, unlike Minecraft,
        // which returns a miss result there.
        return new BlockHitResult(to, Direction.UP, new BlockPos(to), false);
    }
}
