/*
 * Drives the mod end to end through ExampleHost. Helpers place teleporters, aim both copies of the
 * player, draw frames through the registered block entity renderer, post client ticks and key
 * events, and send packets. Each test then checks server and client state, health, sounds,
 * action-bar text or recorded vertices. The order frame(), then tick(), then the key matches the
 * game's: the renderer collects targets, the tick picks one and the key acts on it.
 */
package cz.velrirel.xpteleporter;

import static cz.velrirel.xpteleporter.Registration.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.mojang.blaze3d.vertex.*;
import com.mojang.math.Matrix4f;

import cz.velrirel.xpteleporter.block.*;
import cz.velrirel.xpteleporter.packet.*;
import cz.velrirel.xpteleporter.render.*;
import cz.velrirel.xpteleporter.setup.*;

import host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.IntStream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.*;

/**
 * Loads the mod through the example host and starts a new game for each test, with the player
 * Alex as the server player and the client's local player. One test for each feature comes
 * first, then the rules behind them.
 */
class XpTeleporterTest {
    /**
     * A and B are white teleporters ten blocks apart on x, the valid pair most tests jump between;
     * RED lies ten blocks off on z and has another colour.
     */
    static final BlockPos A = new BlockPos(0, 64, 0), B = new BlockPos(10, 64, 0), RED = new BlockPos(0, 64, 10);
    /**
     * A new id for each test that never joins, so anything bound to it belongs to somebody else.
     */
    final UUID stranger = UUID.randomUUID();
    UUID id;
    ServerPlayer player;
    ServerLevel level;
    LocalPlayer local;
    ClientLevel client;

    @BeforeEach
    void start() throws Exception {
        // Loads only on the first call, so registries and config are shared by every test, while
        // join builds fresh levels and players.
        ExampleHost.load();
        player = ExampleHost.join("Alex");
        id = player.m_20148_();
        level = player.m_9236_();
        local = Minecraft.m_91087_().f_91074_;
        client = level.client;
        // The field is static, so without this a pick from an earlier test would carry over.
        XpTeleporterRender.teleporterPosition = null;
        place(A, WHITE_TELEPORTER);
        place(B, WHITE_TELEPORTER);
        place(RED, RED_TELEPORTER);
    }

    void place(BlockPos pos, RegistryObject<TeleporterBlock> block) {
        level.m_46597_(pos, block.get().m_49966_());
    }

    static TeleporterBlockEntity at(Level level, BlockPos pos) {
        return (TeleporterBlockEntity) level.m_7702_(pos);
    }

    static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    }

    /** Both sides of the player stand on the block at pos, looking at the middle of target. */
    void standOn(BlockPos pos, BlockPos target) {
        for (Player p : List.of(player, local)) {
            // Puts each side at x + 0.5, y + 1, z + 0.5, which for A is (0.5, 65, 0.5).
            p.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
            Vec3 eye = p.m_20299_(0), to = Vec3.m_82512_(target);
            double dx = to.f_82479_ - eye.f_82479_, dy = to.f_82480_ - eye.f_82480_, dz = to.f_82481_ - eye.f_82481_;
            // Minecraft's yaw is 0 toward +z and -90 toward +x, hence atan2(-dx, dz); from A to B,
            // dx = 10 and dz = 0 give -90.
            p.yRot = (float) Math.toDegrees(Math.atan2(-dx, dz));
            // Pitch is positive when looking down, so the sign is flipped; B's centre at y 64.5
            // lies below the eye, which gives a positive angle.
            p.xRot = (float) Math.toDegrees(-Math.atan2(dy, Math.hypot(dx, dz)));
        }
    }

    static ItemStack blood(UUID owner, int count) {
        ItemStack stack = new ItemStack(PLAYER_BLOOD_BOTTLE.get(), count);
        stack.m_41751_(new CompoundTag());
        // Uses the same key the mod writes when it fills a bottle, as fillBloodBottle checks.
        stack.m_41783_().m_128362_("player", owner);
        return stack;
    }

    @SuppressWarnings("unchecked")
    static BlockEntityRenderer<TeleporterBlockEntity> renderer() {
        return ((BlockEntityRendererProvider<TeleporterBlockEntity>) BlockEntityRenderers.PROVIDERS.get(TELEPORTER_BE.get())).m_173570_(null);
    }

    /** Draws, as one frame, every client teleporter that the renderer takes. */
    Map<RenderType, VertexConsumer> frame() {
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        buffers.buffers.clear();
        for (BlockEntity be : client.blockEntities()) {
            // A teleporter the renderer refuses from the local eye, such as beyond in
            // rendererSkips, is not drawn at all.
            if (renderer().m_142756_((TeleporterBlockEntity) be, local.m_20299_(0))) {
                renderer().m_6922_((TeleporterBlockEntity) be, 0, new PoseStack(), buffers, 0xF000F0, OverlayTexture.f_118083_);
            }
        }
        return buffers.buffers;
    }

    static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    static boolean useKey() {
        // post returns whether a handler cancelled the event, so true means the mod took the key
        // press.
        return MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(true));
    }

    InteractionResult useBottle() {
        // Uses the local player's main-hand item on A's UP face, the way a client click would.
        return PLAYER_BLOOD_BOTTLE.get().m_6225_(new UseOnContext(local, MAIN_HAND, hit(A)));
    }

    static void jump(BlockPos target) {
        PacketHandler.PACKET_HANDLER.sendToServer(new ServerBoundPlayerTeleport(target));
    }

    void fill() {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, MAIN_HAND));
    }

    InteractionResult dye(DyeColor color) {
        // Hands over two fresh dyes, so a use that consumes one leaves 1 and a refused use leaves
        // 2.
        player.m_21008_(MAIN_HAND, new ItemStack(new DyeItem(color, new Item.Properties()), 2));
        return WHITE_TELEPORTER.get().m_6227_(level.m_8055_(A), level, A, player, MAIN_HAND, hit(A));
    }

    @Test
    void load() {
        for (DyeColor color : DyeColor.values()) {
            ResourceLocation id = new ResourceLocation(Main.MODID, color.name().toLowerCase() + "_teleporter");
            TeleporterBlock block = (TeleporterBlock) ForgeRegistries.BLOCKS.getValue(id);
            assertEquals(color, block.getColor());
            assertEquals(Main.MG_TAB, ForgeRegistries.ITEMS.getValue(id).m_41471_());
            assertTrue(TELEPORTER_BE.get().m_155262_(block.m_49966_()));
            assertEquals(color.m_41071_(), Minecraft.m_91087_().m_91298_().m_92577_(block.m_49966_(), null, null, 0));
        }
        Item bottle = ForgeRegistries.ITEMS.getValue(new ResourceLocation(Main.MODID, "player_blood_bottle"));
        // The bottle stacks to 16, and the 17 items are the 16 teleporter items plus the bottle.
        assertEquals(List.of(16, Main.MG_TAB, 17), List.of(bottle.m_41459_(), bottle.m_41471_(), ForgeRegistries.ITEMS.getKeys().size()));
        assertEquals("xpteleporter:main", PacketHandler.PACKET_HANDLER.name.toString());
        assertEquals(Map.of(1, ServerBoundPlayerTeleport.class, 2, ServerBoundPlayerAddBlood.class, 3, ServerBoundHeal.class), PacketHandler.PACKET_HANDLER.messages);
        assertInstanceOf(TeleporterRenderer.class, renderer());
        assertEquals("xpteleporter:rendertype_teleporter_inside", ClientSetup.getBlockFullBrightShader().m_173365_());
        assertEquals("XP Teleporter", Main.MG_TAB.m_40786_().getString());
    }

    @Test
    void tabIconCycles() {
        Main.XTreativeTab tab = new Main.XTreativeTab();
        List<Item> icons = IntStream.range(0, 1600).mapToObj(i -> tab.m_40787_().m_41720_()).toList();
        assertEquals(List.of(BLACK_TELEPORTER_ITEM.get(), BLUE_TELEPORTER_ITEM.get(), YELLOW_TELEPORTER_ITEM.get(), BLACK_TELEPORTER_ITEM.get()),
                List.of(icons.get(98), icons.get(99), icons.get(1598), icons.get(1599)));
        assertEquals(WHITE_TELEPORTER_ITEM.get(), tab.m_6976_().m_41720_());
    }

    @Test
    void configFallsBackToDefaults() throws Exception {
        assertTrue(Files.readString(Path.of("config/xpteleporter-common.toml")).contains("[teleporter]"));
        CommentedConfig file = CommentedConfig.inMemory();
        try {
            // 4097 is outside the accepted range, so the radius falls back to 92, and the unset
            // shortenXP gives 0.5.
            file.set("teleporter.teleporterRadius", 4097);
            Config.COMMON_CONFIG.setConfig(file);
            assertEquals(List.of(92, 0.5), List.of(Config.TELEPORTER_RADIUS.get(), Config.SHORTEN_XP.get()));
            file.set("teleporter.teleporterRadius", 4096);
            file.set("teleporter.shortenXP", 2);
            Config.COMMON_CONFIG.setConfig(file);
            assertEquals(List.of(4096, 2.0), List.of(Config.TELEPORTER_RADIUS.get(), Config.SHORTEN_XP.get()));
        } finally {
            // Config is shared by all tests, so an empty config restores the defaults here even
            // when an assertion fails.
            Config.COMMON_CONFIG.setConfig(CommentedConfig.inMemory());
        }
    }

    @Test
    void fillBloodBottle() {
        player.shiftKeyDown = true;
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42590_, 2));
        fill();
        ItemStack blood = player.m_150109_().items.get(0);
        assertEquals(PLAYER_BLOOD_BOTTLE.get(), blood.m_41720_());
        assertEquals(id, blood.m_41783_().m_128342_("player"));
        assertEquals(List.of(19f, 1), List.of(player.m_21223_(), player.m_21120_(MAIN_HAND).m_41613_()));
    }

    @Test
    void bindTeleporter() {
        player.m_21008_(MAIN_HAND, blood(id, 1));
        local.m_21008_(MAIN_HAND, blood(id, 1));
        assertEquals(InteractionResult.SUCCESS, useBottle());
        assertEquals(id, at(level, A).getUuid());
        assertEquals(id, at(client, A).getUuid());
        assertTrue(local.m_21120_(MAIN_HAND).m_150930_(Items.f_42590_));
    }

    @Test
    void drinkHeals() {
        for (Player p : List.of(local, player)) {
            p.m_21153_(15);
            p.m_21008_(MAIN_HAND, blood(id, 1));
            PLAYER_BLOOD_BOTTLE.get().m_7203_(p.m_9236_(), p, MAIN_HAND);
        }
        for (int tick = 1; tick <= 32; tick++) {
            assertEquals(15, player.m_21223_());
            local.m_8119_();
            player.m_8119_();
        }
        assertEquals(16, player.m_21223_());
        assertTrue(player.m_21120_(MAIN_HAND).m_150930_(Items.f_42590_));
        assertEquals(List.of(SoundEvents.f_11970_), client.sounds);
    }

    @Test
    void tooltipNamesPlayer() {
        List<Component> lines = new ArrayList<>();
        PLAYER_BLOOD_BOTTLE.get().m_7373_(blood(id, 1), client, lines, null);
        PLAYER_BLOOD_BOTTLE.get().m_7373_(blood(stranger, 1), client, lines, null);
        assertEquals(List.of("Alex", stranger.toString()), lines.stream().map(Component::getString).toList());
        assertEquals(ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).style);
    }

    @Test
    void recolourKeepsOwner() {
        at(level, A).setUuid(id);
        assertEquals(InteractionResult.SUCCESS, dye(DyeColor.RED));
        assertEquals(List.of(RED_TELEPORTER.get(), RED_TELEPORTER.get()), List.of(level.m_8055_(A).m_60734_(), client.m_8055_(A).m_60734_()));
        assertEquals(id, at(level, A).getUuid());
        assertEquals(id, at(client, A).getUuid());
        assertEquals(1, player.m_21120_(MAIN_HAND).m_41613_());
    }

    @Test
    void onlyOwnerBreaks() {
        at(level, A).setUuid(stranger);
        assertFalse(WHITE_TELEPORTER.get().onDestroyedByPlayer(level.m_8055_(A), level, A, player, true, null));
        assertTrue(WHITE_TELEPORTER.get().onDestroyedByPlayer(level.m_8055_(B), level, B, player, true, null));
        assertEquals(Blocks.f_50016_, level.m_8055_(B).m_60734_());
        at(level, A).setUuid(id);
        assertTrue(WHITE_TELEPORTER.get().onDestroyedByPlayer(level.m_8055_(A), level, A, player, true, null));
    }

    @Test
    void teleport() {
        standOn(A, B);
        player.f_36079_ = 100;
        frame();
        tick();
        InputEvent.InteractionKeyMappingTriggered key = new InputEvent.InteractionKeyMappingTriggered(true);
        assertTrue(MinecraftForge.EVENT_BUS.post(key));
        assertEquals(Event.Result.DENY, key.getResult());
        assertEquals(List.of(10.5, 65.0, 0.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
        // A ten-block jump costs 5, just as three blocks cost 2 in priceAndRadius.
        assertEquals(95, player.f_36079_);
        assertEquals(List.of(SoundEvents.f_11852_), level.sounds);
    }

    @Test
    void ownerSavedAndShared() {
        TeleporterBlockEntity bound = at(level, A), loaded = new TeleporterBlockEntity(A, bound.m_58900_());
        CompoundTag unbound = bound.serializeNBT();
        assertFalse(unbound.m_128441_("owner"));
        bound.setUuid(id);
        loaded.m_142466_(bound.serializeNBT());
        loaded.m_142466_(unbound);
        assertEquals(id, loaded.getUuid());
        TeleporterBlockEntity updated = new TeleporterBlockEntity(A, bound.m_58900_());
        updated.handleUpdateTag(bound.m_5995_());
        assertEquals(id, updated.getUuid());
        assertEquals(id, at(client, A).getUuid());
    }

    @Test
    void targetsShownAndPicked() {
        // Two other blocks are placed between A and B at y 65, and the pick must still end on B.
        level.m_46597_(new BlockPos(5, 65, 0), new Block(null).m_49966_());
        level.m_46597_(new BlockPos(7, 65, 0), Blocks.f_49990_.m_49966_());
        standOn(A, B);
        frame();
        assertEquals(Set.of(B), XpTeleporterRender.teleporterPositions);
        tick();
        assertEquals(B, XpTeleporterRender.teleporterPosition);
        assertEquals(Set.of(), XpTeleporterRender.teleporterPositions);

        Map<RenderType, VertexConsumer> buffers = frame();
        VertexConsumer outline = buffers.get(OutlineRenderType.get(XpTeleporterRender.BOLD_LINES));
        // 24 line vertices make the 12 edges of a box, and the first vertex is coloured r 0, g
        // 0.5, b 0.
        assertEquals(24, outline.vertices.size());
        assertArrayEquals(new float[] {0, 0.5f, 0}, Arrays.copyOfRange(outline.vertices.get(0), 3, 6));
        // The inside cube reaches the outline buffers too, as 6 faces of 4 vertices.
        assertEquals(24, buffers.get(OutlineRenderType.get(XpTeleporterRender.TELEPORTER_INSIDE)).vertices.size());
        assertTrue(buffers.get(XpTeleporterRender.TELEPORTER_INSIDE).vertices.stream().anyMatch(v -> v[3] == 1 && v[4] == 0 && v[5] == 0));
        Minecraft.m_91087_().m_91269_().m_110104_().m_109911_();
        assertTrue(Minecraft.m_91087_().f_91060_.m_109827_().bound);

        // Turning round sends the ray away from B, so the pick clears even though B was drawn.
        local.yRot += 180;
        frame();
        tick();
        assertNull(XpTeleporterRender.teleporterPosition);
    }

    @Test
    void jumpMeetsCriterion() {
        standOn(A, B);
        player.f_36079_ = 5;
        assertEquals(Set.of(), USE_TELEPORTER.met(player));
        jump(B);
        assertEquals(0, player.f_36079_);
        assertEquals(Set.of("xpteleporter:use_teleporter/use_teleporter"), USE_TELEPORTER.met(player));
    }

    @Test
    void pairRefusals() {
        BlockPos owned = new BlockPos(20, 64, 0), covered = new BlockPos(30, 64, 0);
        place(owned, WHITE_TELEPORTER);
        place(covered, WHITE_TELEPORTER);
        at(level, owned).setUuid(stranger);
        level.m_46597_(covered.m_7494_().m_7494_(), new Block(null).m_49966_());
        at(level, B).setUuid(id);
        assertTrue(Tools.isReguralTeleporter(player, level, A.m_7494_(), B));
        for (BlockPos target : List.of(RED, owned, covered)) {
            assertFalse(Tools.isReguralTeleporter(player, level, A.m_7494_(), target));
        }
        // From (50, 65, 0), where no teleporter is placed below, the same target is refused.
        assertFalse(Tools.isReguralTeleporter(player, level, new BlockPos(50, 65, 0), B));
    }

    @Test
    void priceAndRadius() {
        // Three blocks cost 2. Reach is strict, so 92 blocks, the default radius, is refused while
        // 91.9 is allowed.
        assertEquals(2, Tools.calculateXP(BlockPos.m_122022_(0), new BlockPos(3, 0, 0)));
        assertFalse(Tools.canUse(Vec3.m_82512_(A), Vec3.m_82512_(A).m_82549_(new Vec3(92, 0, 0))));
        assertTrue(Tools.canUse(Vec3.m_82512_(A), Vec3.m_82512_(A).m_82549_(new Vec3(91.9, 0, 0))));
    }

    @Test
    void serverRefusesJump() {
        standOn(A, B);
        player.f_36079_ = 4;
        jump(B);
        jump(RED);
        player.passenger = true;
        jump(B);
        player.passenger = false;
        player.spectator = true;
        jump(B);
        assertEquals(List.of("Not enough experience points for this jump", "Look at a free teleporter of the same colour"), player.actionBar);
        assertEquals(A.m_7494_(), player.m_20183_());
        player.spectator = false;
        player.m_150110_().f_35937_ = true;
        jump(B);
        assertEquals(List.of(B.m_7494_(), 4), List.of(player.m_20183_(), player.f_36079_));
    }

    @Test
    void useKeyLeftAlone() {
        standOn(A, B);
        frame();
        tick();
        local.shiftKeyDown = true;
        assertFalse(useKey());
        local.shiftKeyDown = false;
        assertFalse(MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(false)));
        level.m_46597_(B.m_7494_(), new Block(null).m_49966_());
        assertFalse(useKey());
        assertEquals(List.of("Look at a free teleporter of the same colour"), local.actionBar);
        local.m_6021_(50, 65, 0);
        assertFalse(useKey());
        assertEquals(A.m_7494_(), player.m_20183_());
    }

    @Test
    void packetsRoundTrip() {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        ServerBoundPlayerAddBlood.encode(new ServerBoundPlayerAddBlood(B, stranger), buffer);
        ServerBoundPlayerAddBlood blood = new ServerBoundPlayerAddBlood(buffer.copy());
        assertEquals(List.of(B, stranger), List.of(blood.getPos(), blood.getUuid()));
        buffer = new FriendlyByteBuf();
        ServerBoundPlayerTeleport.encode(new ServerBoundPlayerTeleport(B), buffer);
        assertEquals(B, new ServerBoundPlayerTeleport(buffer.copy()).getPos());
        NetworkEvent.Context noSender = new NetworkEvent.Context(null);
        blood.handle(() -> noSender);
        new ServerBoundPlayerTeleport(B).handle(() -> noSender);
        new ServerBoundHeal().handle(() -> noSender);
        assertTrue(noSender.getPacketHandled());
    }

    @Test
    void bindRefusals() {
        local.m_21008_(MAIN_HAND, blood(id, 2));
        assertEquals(InteractionResult.SUCCESS, useBottle());
        assertNull(at(level, A).getUuid());
        assertTrue(local.m_150109_().items.get(0).m_150930_(Items.f_42590_));
        at(level, A).setUuid(stranger);
        assertEquals(InteractionResult.PASS, useBottle());
        assertEquals(1, local.m_21120_(MAIN_HAND).m_41613_());
    }

    @Test
    void fillRefusals() {
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42590_, 1));
        fill();
        player.shiftKeyDown = true;
        player.m_21153_(0);
        fill();
        player.m_21153_(20);
        player.m_21008_(MAIN_HAND, blood(id, 1));
        fill();
        assertEquals(List.of(), player.m_150109_().items);
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42590_, 1));
        IntStream.range(0, 36).forEach(i -> player.m_150109_().m_36054_(new ItemStack(Items.f_42590_)));
        player.m_150110_().f_35937_ = true;
        fill();
        assertEquals(PLAYER_BLOOD_BOTTLE.get(), level.drops.get(0).m_41720_());
        assertEquals(1, player.m_21120_(MAIN_HAND).m_41613_());
    }

    @Test
    void dyeRefusals() {
        assertEquals(InteractionResult.PASS, dye(DyeColor.WHITE));
        at(level, A).setUuid(stranger);
        assertEquals(InteractionResult.PASS, dye(DyeColor.RED));
        assertEquals(WHITE_TELEPORTER.get(), level.m_8055_(A).m_60734_());
        assertEquals(2, player.m_21120_(MAIN_HAND).m_41613_());
    }

    @Test
    void drinkRefusedAtFullHealth() {
        player.m_21008_(MAIN_HAND, blood(id, 1));
        assertEquals(InteractionResult.FAIL, PLAYER_BLOOD_BOTTLE.get().m_7203_(level, player, MAIN_HAND).m_19089_());
        IntStream.range(0, 32).forEach(i -> player.m_8119_());
        assertEquals(PLAYER_BLOOD_BOTTLE.get(), player.m_21120_(MAIN_HAND).m_41720_());
    }

    @Test
    void rendererSkips() {
        BlockPos owned = new BlockPos(20, 64, 0), far = new BlockPos(80, 64, 0), beyond = new BlockPos(100, 64, 0);
        for (BlockPos pos : List.of(owned, far, beyond)) place(pos, WHITE_TELEPORTER);
        at(level, owned).setUuid(stranger);
        standOn(A, B);
        Map<RenderType, VertexConsumer> buffers = frame();
        assertEquals(Set.of(B, far), XpTeleporterRender.teleporterPositions);
        assertFalse(renderer().m_142756_(at(client, beyond), local.m_20299_(0)));
        assertEquals(24, buffers.get(XpTeleporterRender.TELEPORTER_INSIDE_BLOOD).vertices.size());
        XpTeleporterRender.teleporterPositions.clear();
        local.spectator = true;
        assertEquals(4 * 24, frame().get(XpTeleporterRender.TELEPORTER_INSIDE).vertices.size());
        assertEquals(Set.of(), XpTeleporterRender.teleporterPositions);
    }

    @Test
    void insideIsInsetCube() {
        VertexConsumer consumer = new VertexConsumer();
        TeleporterRenderer.renderCube(new Matrix4f(), consumer, 1, 1, 1, 1, 0);
        for (int face = 0; face < 6; face++) {
            List<float[]> quad = consumer.vertices.subList(face * 4, face * 4 + 4);
            int axis = IntStream.range(0, 3).filter(a -> quad.stream().allMatch(v -> v[a] == quad.get(0)[a])).findFirst().orElseThrow();
            assertTrue(quad.get(0)[axis] == 0.01f || quad.get(0)[axis] == 0.99f);
            for (int i = 0; i < 4; i++) {
                float[] v = quad.get(i), next = quad.get((i + 1) % 4);
                assertEquals(1, IntStream.range(0, 3).filter(a -> v[a] != next[a]).count());
                IntStream.range(0, 3).filter(a -> a != axis).forEach(a -> assertTrue(v[a] == 0.125f || v[a] == 0.875f));
            }
        }
    }
}
