package cz.velrirel.xpteleporter.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Client request to heal the sender once a blood bottle has been drunk.
 */
public class ServerBoundHeal {

    public ServerBoundHeal() {
    }

    public ServerBoundHeal(FriendlyByteBuf pBuffer) {
        this();
    }

    public static void encode(ServerBoundHeal message, FriendlyByteBuf pBuffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player == null) {
                return;
            }
            // Gives back the 1 health that filling the bottle took.
            player.m_5634_(1);
        });
        ctx.get().setPacketHandled(true);
    }
}
