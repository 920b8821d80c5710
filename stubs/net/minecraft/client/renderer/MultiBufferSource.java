// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    /** Keeps a recording vertex consumer per render type. */
    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, VertexConsumer> buffers = new LinkedHashMap<>();

        @Override
        public VertexConsumer m_6299_(RenderType type) { return buffers.computeIfAbsent(type, t -> new VertexConsumer()); }

        /** Sets up and clears each render type, as drawing its buffer would. */
        public void m_109911_() {
            buffers.keySet().forEach(type -> {
                type.m_110185_();
                type.m_110188_();
            });
        }
    }
}
