/*
 * Builds the mod's own render types and wraps existing render types in cached outline variants.
 * createLines and createTeleporterInside each build a new type whose name starts with
 * "xpteleporter_". get maps each parent type to one shared OutlineRenderType held in a static map,
 * so repeated lookups return the same wrapper. A wrapper copies most of its settings from the
 * parent, and its two overridden state methods run the parent's behaviour plus an m_83947_(false)
 * call on a render target.
 */
package cz.velrirel.xpteleporter.render;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import cz.velrirel.xpteleporter.setup.ClientSetup;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalDouble;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class OutlineRenderType extends RenderType {
    /**
     * Plain HashMap with no locking, filled and read only through get.
     */
    private final static Map<RenderType, OutlineRenderType> TYPES = new HashMap<>();

    /**
     * strength becomes the line width given to LineStateShard as an OptionalDouble. Nothing here
     * caches the result, so two calls with the same name build two separate objects.
     */
    public static RenderType createLines(String name, int strength) {
        return RenderType.m_173215_("xpteleporter_"+name, DefaultVertexFormat.f_166851_, VertexFormat.Mode.LINES, 256, false, false,
                RenderType.CompositeState.m_110628_()
                        .m_173292_(RenderStateShard.f_173095_)
                        .m_110673_(new LineStateShard(OptionalDouble.of(strength)))
                        .m_110669_(RenderStateShard.f_110119_)
                        .m_110685_(RenderStateShard.f_110139_)
                        .m_110675_(RenderStateShard.f_110129_)
                        .m_110687_(RenderStateShard.f_110114_)
                        .m_110661_(RenderStateShard.f_110110_)
                        .m_110691_(false)
        );
    }

    /**
     * The shader is fetched lazily through ClientSetup::getBlockFullBrightShader, so it is null
     * until ClientSetup.registerShaders has run. The same texture is bound in both slots of the
     * multi-texture builder.
     */
    public static RenderType createTeleporterInside(String name, ResourceLocation resourceLocation) {
        return RenderType.m_173215_("xpteleporter_"+name, DefaultVertexFormat.f_85815_, VertexFormat.Mode.QUADS, 256, false, false,
                CompositeState.m_110628_()
                        .m_173292_(new ShaderStateShard(ClientSetup::getBlockFullBrightShader))
                        .m_173290_(MultiTextureStateShard.m_173127_().m_173132_(resourceLocation, false, false).m_173132_(resourceLocation, false, false).m_173131_())
                        .m_110691_(false)
        );
    }

    private final RenderType parent;

    /**
     * Private, so instances come only from get. The sixth argument is fixed to true rather than
     * copied, and the parent's own two state methods become this type's state runnables.
     */
    private OutlineRenderType(RenderType parent) {
        super("Outline" + parent.toString(), parent.m_110508_(), parent.m_173186_(), parent.m_110507_(), parent.m_110405_(), true,
                parent::m_110185_, parent::m_110188_);
        this.parent = parent;
    }

    @Nonnull
    @Override
    public String toString() {
        return "Outline" + this.parent.toString();
    }

    @Override
    public void m_110185_() {
        this.parent.m_110185_();

        if (Minecraft.m_91087_().f_91060_.m_109827_() != null) {
            Minecraft.m_91087_().f_91060_.m_109827_().m_83947_(false);
        }
    }

    @Override
    public void m_110188_() {
        // Mirrors the setup in reverse: the main render target from m_91385_ is handled before the
        // parent's own clear runs.
        Minecraft.m_91087_().m_91385_().m_83947_(false);

        this.parent.m_110188_();
    }

    public static OutlineRenderType get(RenderType parent) {
        // A type that is already a wrapper comes back unchanged, so get(get(x)) never nests
        // wrappers.
        if (parent instanceof OutlineRenderType) {
            return (OutlineRenderType) parent;
        }

        // The first request for a parent creates and stores its wrapper, and later requests return
        // that same instance.
        if (!TYPES.containsKey(parent)) {
            TYPES.put(parent, new OutlineRenderType(parent));
        }

        return TYPES.get(parent);
    }
}
