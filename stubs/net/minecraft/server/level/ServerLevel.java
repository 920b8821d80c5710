// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    /** The client level of the same game, which learns of each change. */
    public final ClientLevel client = new ClientLevel(this);

    public ServerLevel() { super(false); }

    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        // Changes the client level directly, with a null connection; Minecraft sends updates to
        // players watching the chunk.
        client.m_46597_(pos, newState);
        BlockEntity here = m_7702_(pos), there = client.m_7702_(pos);
        if (here != null && there != null && here.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
            there.onDataPacket(null, packet);
        }
    }
}
