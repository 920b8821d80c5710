/*
 * Creates the mod's single network channel and registers the three client-to-server messages it
 * carries, each with its encoder, decoder and handler. register has to run before any of these
 * messages is sent.
 */
package cz.velrirel.xpteleporter.packet;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both sides accept only the exact version string "1". Changing PROTOCOL_VERSION therefore
     * makes sides with different values reject each other on this channel.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("xpteleporter", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version));

    public static void register() {
        // The numbers 1 to 3 are the message discriminators and must stay unique and the same on
        // both sides. Handlers are registered on the network thread. ServerBoundPlayerTeleport and
        // ServerBoundPlayerAddBlood move their real work to the main thread through enqueueWork.
        PACKET_HANDLER.messageBuilder(ServerBoundPlayerTeleport.class, 1, NetworkDirection.PLAY_TO_SERVER)
                .encoder(ServerBoundPlayerTeleport::encode)
                .decoder(ServerBoundPlayerTeleport::new)
                .consumerNetworkThread(ServerBoundPlayerTeleport::handle)
                .add();

        PACKET_HANDLER.messageBuilder(ServerBoundPlayerAddBlood.class, 2, NetworkDirection.PLAY_TO_SERVER)
                .encoder(ServerBoundPlayerAddBlood::encode)
                .decoder(ServerBoundPlayerAddBlood::new)
                .consumerNetworkThread(ServerBoundPlayerAddBlood::handle)
                .add();

        PACKET_HANDLER.messageBuilder(ServerBoundHeal.class, 3, NetworkDirection.PLAY_TO_SERVER)
                .encoder(ServerBoundHeal::encode)
                .decoder(ServerBoundHeal::new)
                .consumerNetworkThread(ServerBoundHeal::handle)
                .add();
    }
}
