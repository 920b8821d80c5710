/*
 * Client-to-server request to move the sender onto the teleporter at a given position. On the main
 * thread the server checks the sender and asks Tools.isReguralTeleporter whether the trip from the
 * sender's current position is allowed. It then charges the amount from Tools.calculateXP against
 * player.f_36079_ before moving the player above the block, playing a sound and firing
 * USE_TELEPORTER. When a check fails, the server sends the player a translated message instead.
 */
package cz.velrirel.xpteleporter.packet;

import cz.velrirel.xpteleporter.Registration;
import cz.velrirel.xpteleporter.setup.Tools;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;

public class ServerBoundPlayerTeleport {

    private final BlockPos pos;

    public ServerBoundPlayerTeleport(BlockPos pos) {
        this.pos = pos;
    }

    public ServerBoundPlayerTeleport(FriendlyByteBuf pBuffer) {
        this(pBuffer.m_130135_());
    }

    public static void encode(ServerBoundPlayerTeleport message, FriendlyByteBuf pBuffer) {
        pBuffer.m_130064_(message.getPos());
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        AtomicBoolean success = new AtomicBoolean(false);
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }
            // A sender for whom m_20159_() or m_5833_() is true is ignored, and no message is
            // sent.
            if (player.m_20159_() || player.m_5833_()) {
                return;
            }
            ServerLevel level = player.m_9236_();
            if (level == null) {
                return;
            }
            if (Tools.isReguralTeleporter(player, level, player.m_20183_(), getPos())) {
                // The check passes when f_36079_ covers the cost exactly or with some left over,
                // or when the m_150110_().f_35937_ flag is set. For example, 30 against a cost of
                // 30 leaves 0 and is allowed, while 30 against a cost of 31 fails.
                if (player.f_36079_ - Tools.calculateXP(player.m_20183_(), getPos()) >= 0 || player.m_150110_().f_35937_) {
                    if (!player.m_150110_().f_35937_) {
                        // The cost is taken before the move, so it is computed from the starting
                        // position m_20183_(). A player with the flag set pays nothing.
                        player.m_6756_(-Tools.calculateXP(player.m_20183_(), getPos()));
                    }
                    // Adds 0.5 to the first and third coordinates and 1 to the second, placing the
                    // player centred on top of the block.
                    player.m_6021_(getPos().m_123341_() + 0.5, getPos().m_123342_() + 1f, getPos().m_123343_() + 0.5);
                    // With a value r from player.m_217043_().m_188501_(), the pitch is
                    // 0.4/(0.4r+0.8). For example, r = 0.5 gives 0.4/1.0 = 0.4.
                    level.m_6263_(null, getPos().m_123341_(), getPos().m_123342_(),
                            getPos().m_123343_(), SoundEvents.f_11852_, SoundSource.NEUTRAL, 0.5F,
                            0.4F / (player.m_217043_().m_188501_() * 0.4F + 0.8F));
                    Registration.USE_TELEPORTER.trigger(player);
                } else {
                    // Failing the cost check only informs the player; nothing is charged and the
                    // player is not moved.
                    player.m_5661_(Component.m_237115_("text.xpteleporter.not_enough_xp"),true);
                }
            } else {
                // A disallowed trip gets its own message, so the player can tell the two failures
                // apart.
                player.m_5661_(Component.m_237115_("text.xpteleporter.not_regural_position"),true);
            }
        });
        ctx.get().setPacketHandled(true);
        return success.get();
    }

    public BlockPos getPos() {
        return pos;
    }
}
