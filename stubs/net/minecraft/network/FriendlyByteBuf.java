// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.*;
import java.util.*;

import net.minecraft.core.*;

public class FriendlyByteBuf {
    /**
     * Fixed at 1024 bytes, so more overflows; Minecraft's buffer grows.
     */
    private final ByteBuffer data = ByteBuffer.allocate(1024);

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        data.putLong(pos.m_121878_());
        return this;
    }

    public BlockPos m_130135_() { return BlockPos.m_122022_(data.getLong()); }

    public FriendlyByteBuf m_130077_(UUID id) {
        data.putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits());
        return this;
    }

    public UUID m_130259_() { return new UUID(data.getLong(), data.getLong()); }

    /** A copy of what was written, to be read from its start. */
    public FriendlyByteBuf copy() {
        FriendlyByteBuf copy = new FriendlyByteBuf();
        copy.data.put(data.duplicate().flip()).flip();
        return copy;
    }
}
