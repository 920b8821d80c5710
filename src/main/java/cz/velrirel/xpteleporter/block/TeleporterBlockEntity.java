/*
 * Block entity that stores a teleporter's optional owner UUID, writes it under the "owner" key
 * when saving and reads it back when loading. The update tag and the data packet both go through
 * the same load method, m_142466_, so copies on the client receive the owner as well. setUuid
 * marks the change and notifies the level so the new value spreads.
 */
package cz.velrirel.xpteleporter.block;

import cz.velrirel.xpteleporter.Registration;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TeleporterBlockEntity extends BlockEntity {

    /**
     * Null means unowned, and TeleporterBlock then lets any player break or recolour the block.
     */
    private UUID uuid = null;

    public TeleporterBlockEntity(BlockPos pos, BlockState state) {
        super(Registration.TELEPORTER_BE.get(), pos, state);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is the full serialized form, so it carries the owner too.
        return this.serializeNBT();
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        this.m_142466_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without "owner" keeps the current value, so loading never clears an owner that is
        // already set.
        if (tag != null && tag.m_128441_("owner")) {
            uuid = tag.m_128342_("owner");
        }
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt) {
        this.m_142466_(pkt.m_131708_());
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // An unowned entity writes no "owner" key at all.
        if (uuid != null) {
            tag.m_128362_("owner", uuid);
        }
    }

    public void markUpdated() {
        this.m_6596_();
        // Passes the current state as both the old and the new state, because only the entity's
        // data changed.
        this.m_58904_().m_7260_(this.m_58899_(), this.m_58900_(), this.m_58900_(), 3);
    }

    public void markUpdated(BlockState newState) {
        this.m_6596_();
        this.m_58904_().m_7260_(this.m_58899_(), this.m_58900_(), newState, 3);
    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
        // Every owner change is marked and pushed out straight away through markUpdated.
        markUpdated();
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
