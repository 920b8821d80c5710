/*
 * Connects the mod's client side and handles two kinds of right-click. Mod-bus handlers register
 * the full-bright shader later read by OutlineRenderType.createTeleporterInside, tint the mod's
 * blocks with their dye colour, and bind TeleporterRenderer to the teleporter block entity type.
 * ForgeEvent turns a client use-key press while standing on a teleporter into a teleport request
 * for the selected target. ForgeServerEvent turns a sneaking right-click with one specific item
 * into a bottle tagged with the player's UUID.
 */
package cz.velrirel.xpteleporter.setup;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import cz.velrirel.xpteleporter.Registration;
import cz.velrirel.xpteleporter.block.TeleporterBlock;
import cz.velrirel.xpteleporter.packet.PacketHandler;
import cz.velrirel.xpteleporter.packet.ServerBoundPlayerTeleport;
import cz.velrirel.xpteleporter.render.TeleporterRenderer;
import cz.velrirel.xpteleporter.render.XpTeleporterRender;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "xpteleporter", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    /**
     * Set only by the callback passed to registerShader; null until that event fires.
     */
    private static ShaderInstance blockFullBrightShader;

    @SubscribeEvent
    public static void registerShaders(RegisterShadersEvent event) throws IOException {
        event.registerShader(
                new ShaderInstance(event.getResourceManager(), new ResourceLocation("xpteleporter", "rendertype_teleporter_inside"), DefaultVertexFormat.f_85815_),
                shader -> blockFullBrightShader = shader
        );
    }

    /**
     * The cast requires every block in Registration.BLOCKS to be a TeleporterBlock; any other
     * block registered there would throw ClassCastException when tinted.
     */
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Every teleporter is tinted with its dye's text colour.
        event.register((state, level, pos, tintIndex) -> ((TeleporterBlock) state.m_60734_()).getColor().m_41071_(),
                Registration.BLOCKS.getEntries().stream().map(RegistryObject::get).toArray(Block[]::new));
    }

    public static ShaderInstance getBlockFullBrightShader() {
        return blockFullBrightShader;
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The constructor reference fits BlockEntityRendererProvider; TeleporterRenderer ignores
        // the context.
        BlockEntityRenderers.m_173590_(Registration.TELEPORTER_BE.get(), TeleporterRenderer::new);
    }

    @Mod.EventBusSubscriber(modid = "xpteleporter", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public class ForgeEvent {

        @SubscribeEvent
        public static void rightClick(InputEvent.InteractionKeyMappingTriggered event) {
            // Only the use-item key is handled; other interaction keys pass through.
            if (!event.isUseItem()) return;

            Player player = Minecraft.m_91087_().f_91074_;
            Level level = player.m_9236_();

            BlockState state = level.m_8055_(player.m_20183_().m_7495_());
            // Sneaking opts out, so the key keeps its normal behaviour while standing on a
            // teleporter.
            if (player.m_6144_() || !(state.m_60734_() instanceof TeleporterBlock))
                return;

            // Does nothing when no target is selected or when the selected target is the block
            // under the player.
            if (XpTeleporterRender.teleporterPosition == null || player.m_20183_().m_7495_().m_121878_() == XpTeleporterRender.teleporterPosition.m_121878_())
                return;

            // The full rule is checked on the client first. On success, setting DENY and
            // cancelling the event together stop the normal use action after the packet is sent;
            // otherwise the player sees the translated message instead.
            if (Tools.isReguralTeleporter(player, level, player.m_20183_(), XpTeleporterRender.teleporterPosition)) {
                PacketHandler.PACKET_HANDLER.sendToServer(new ServerBoundPlayerTeleport(XpTeleporterRender.teleporterPosition));
                event.setResult(Event.Result.DENY);
                event.setCanceled(true);
            } else player.m_5661_(Component.m_237115_("text.xpteleporter.not_regural_position"), true);
        }

    }

    /**
     * Registered with no Dist, so onInteract runs on the logical client and server alike.
     */
    @Mod.EventBusSubscriber(modid = "xpteleporter", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public class ForgeServerEvent {

        @SubscribeEvent
        public static void onInteract(PlayerInteractEvent.RightClickItem event) {
            Player player = event.getEntity();

            ItemStack itemstack = player.m_21120_(event.getHand());
            // Each guard returns early: the stack must be non-empty and the item Items.f_42590_,
            // the player must be sneaking, and health must be above zero.
            if (itemstack.m_41619_()) return;

            if (!(itemstack.m_150930_(Items.f_42590_))) return;

            if (!player.m_6144_()) return;

            if (player.m_21223_() <= 0.0F) return;

            ItemStack blood = new ItemStack(Registration.PLAYER_BLOOD_BOTTLE.get());
            // The new tag stores the player's UUID under "player" and replaces any tag the fresh
            // stack had.
            CompoundTag tag = new CompoundTag();
            tag.m_128362_("player", player.m_20148_());
            blood.m_41751_(tag);

            player.m_146850_(GameEvent.f_223698_);
            event.getLevel().m_6263_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11770_, SoundSource.NEUTRAL, 1.0F, 1.0F);
            player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42590_));
            // Costs the player one point of damage for each bottle.
            player.m_6469_(DamageSource.f_19318_, 1);

            // The bottle is dropped at the player when it cannot be added to the inventory.
            if (!player.m_36356_(blood))
                player.m_19983_(blood);

            player.m_6674_(event.getHand());

            // One input item is used up unless m_7500_ is true.
            if (!player.m_7500_())
                event.getItemStack().m_41774_(1);

        }

    }
}
