// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

public abstract class RenderType extends RenderStateShard {
    /**
     * Holds only a shader and line width; Minecraft's lines type also sets layering, transparency,
     * output target, write mask and culling.
     */
    private static final RenderType LINES = m_173215_("lines", DefaultVertexFormat.f_166851_, VertexFormat.Mode.LINES, 256, false, false,
            CompositeState.m_110628_().m_173292_(f_173095_).m_110673_(new LineStateShard(OptionalDouble.empty())).m_110691_(false));
    /**
     * No shards here; Minecraft's solid type sets lightmap, shader and block atlas, with a far
     * larger buffer and crumbling on.
     */
    private static final RenderType SOLID = m_173215_("solid", DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, false,
            CompositeState.m_110628_().m_110691_(false));
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setup, Runnable clear) {
        super(name, setup, clear);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
    }

    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new RenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload,
                () -> state.shards.forEach(RenderStateShard::m_110185_), () -> state.shards.forEach(RenderStateShard::m_110188_)) {
        };
    }

    public static RenderType m_110504_() { return LINES; }

    public static RenderType m_110451_() { return SOLID; }

    public VertexFormat m_110508_() { return format; }

    public VertexFormat.Mode m_173186_() { return mode; }

    public int m_110507_() { return bufferSize; }

    public boolean m_110405_() { return affectsCrumbling; }

    public static final class CompositeState {
        public final List<RenderStateShard> shards;

        private CompositeState(List<RenderStateShard> shards) { this.shards = shards; }

        public static Builder m_110628_() { return new Builder(); }

        /** Keeps each shard it is given, in order. */
        public static final class Builder {
            private final List<RenderStateShard> shards = new ArrayList<>();

            /**
             * Appends, so a slot set twice keeps both and shards run in call order; Minecraft's
             * builder keeps one per slot in a fixed order.
             */
            private Builder add(RenderStateShard shard) {
                shards.add(shard);
                return this;
            }

            public Builder m_173292_(RenderStateShard shader) { return add(shader); }

            public Builder m_173290_(RenderStateShard texture) { return add(texture); }

            public Builder m_110673_(RenderStateShard line) { return add(line); }

            public Builder m_110669_(RenderStateShard layering) { return add(layering); }

            public Builder m_110685_(RenderStateShard transparency) { return add(transparency); }

            public Builder m_110675_(RenderStateShard output) { return add(output); }

            public Builder m_110687_(RenderStateShard writeMask) { return add(writeMask); }

            public Builder m_110661_(RenderStateShard cull) { return add(cull); }

            public CompositeState m_110691_(boolean outline) { return new CompositeState(shards); }
        }
    }
}
