// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;

public class RenderStateShard {
    protected static final RenderStateShard f_173095_ = new ShaderStateShard(() -> null);
    /**
     * These shards set up and clear nothing here, while Minecraft's change GL state such as
     * blending, depth writes and culling.
     */
    protected static final RenderStateShard f_110119_ = new RenderStateShard("view_offset_z_layering");
    protected static final RenderStateShard f_110139_ = new RenderStateShard("translucent_transparency");
    protected static final RenderStateShard f_110129_ = new RenderStateShard("item_entity_target");
    protected static final RenderStateShard f_110114_ = new RenderStateShard("color_depth_write");
    protected static final RenderStateShard f_110110_ = new RenderStateShard("no_cull");
    protected final String name;
    private final Runnable setup, clear;

    public RenderStateShard(String name, Runnable setup, Runnable clear) {
        this.name = name;
        this.setup = setup;
        this.clear = clear;
    }

    private RenderStateShard(String name) {
        this(name, () -> {}, () -> {});
    }

    public void m_110185_() { setup.run(); }

    public void m_110188_() { clear.run(); }

    @Override
    public String toString() { return name; }

    public static class ShaderStateShard extends RenderStateShard {
        /** The shader that the last set-up render type uses. */
        public static ShaderInstance current;

        public ShaderStateShard(Supplier<ShaderInstance> shader) {
            super("shader", () -> current = shader.get(), () -> {});
        }
    }

    public static class LineStateShard extends RenderStateShard {
        public final OptionalDouble width;

        public LineStateShard(OptionalDouble width) {
            // Setup does nothing here; Minecraft's sets the line width from the given value, or
            // from the window size when empty.
            super("line_width");
            this.width = width;
        }
    }

    public static class MultiTextureStateShard extends RenderStateShard {
        public final List<ResourceLocation> textures;

        private MultiTextureStateShard(List<ResourceLocation> textures) {
            super("textures");
            this.textures = textures;
        }

        public static Builder m_173127_() { return new Builder(); }

        public static final class Builder {
            private final List<ResourceLocation> textures = new ArrayList<>();

            public Builder m_173132_(ResourceLocation texture, boolean blur, boolean mipmap) {
                // Drops blur and mipmap, which Minecraft keeps per texture and binds with.
                textures.add(texture);
                return this;
            }

            public MultiTextureStateShard m_173131_() { return new MultiTextureStateShard(textures); }
        }
    }
}
