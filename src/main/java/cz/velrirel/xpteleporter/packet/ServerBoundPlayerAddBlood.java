/*
 * Client-to-server request to make a stored player UUID the owner of the teleporter at a position.
 * The client sends it from PlayerBloodBottleItem. On its main thread the server binds the owner
 * only if the teleporter is still unowned and the sender holds, in either hand, a blood bottle
 * tagged with that same UUID.
 */
package cz.velrirel.xpteleporter.packet;

import cz.velrirel.xpteleporter.Registration;
import cz.velrirel.xpteleporter.block.TeleporterBlockEntity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkEvent;

public class ServerBoundPlayerAddBlood {

    private final BlockPos pos;
    private final UUID uuid;

    public ServerBoundPlayerAddBlood(BlockPos pos, UUID uuid) {
        this.pos = pos;
        this.uuid = uuid;
    }

    public ServerBoundPlayerAddBlood(FriendlyByteBuf pBuffer) {
        // Reads in the same order that encode writes: the position first, then the UUID.
        this(pBuffer.m_130135_(), pBuffer.m_130259_());
    }

    public static void encode(ServerBoundPlayerAddBlood message, FriendlyByteBuf pBuffer) {
        pBuffer.m_130064_(message.getPos());
        pBuffer.m_130077_(message.getUuid());
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        AtomicBoolean success = new AtomicBoolean(false);
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A null sender or a null level ends the task with no change.
            if (player == null) {
                return;
            }
            ServerLevel level = player.m_9236_();
            if (level == null) {
                return;
            }
            BlockEntity blockEntity = level.m_7702_(pos);
            // Each condition guards a case. An owned teleporter keeps its owner, a null UUID is
            // never stored, and the UUID sent must match a bottle the sender is holding.
            if (blockEntity instanceof TeleporterBlockEntity teleporter
                    && teleporter.getUuid() == null && uuid != null && holdsBloodOf(player, uuid)) {
                teleporter.setUuid(uuid);
                teleporter.markUpdated();
            }
        });
        ctx.get().setPacketHandled(true);
        return success.get();
    }

    private static boolean holdsBloodOf(ServerPlayer player, UUID owner) {
        // Checks both hands. For example, a matching bottle in the off hand is enough even when
        // the main hand is empty.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_41720_() == Registration.PLAYER_BLOOD_BOTTLE.get() && stack.m_41783_() != null
                    && stack.m_41783_().m_128441_("player") && owner.equals(stack.m_41783_().m_128342_("player"))) {
                return true;
            }
        }
        return false;
    }

    public BlockPos getPos() {
        return pos;
    }

    public UUID getUuid() {
        return uuid;
    }
}
