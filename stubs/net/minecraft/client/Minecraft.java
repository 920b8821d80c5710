// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.*;

import net.minecraft.client.color.block.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;

public class Minecraft {
    /**
     * Built when the class loads; in Minecraft the game's constructor sets the instance.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final LevelRenderer f_91060_ = new LevelRenderer();
    private final BlockColors blockColors = new BlockColors();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final RenderTarget mainTarget = new RenderTarget();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    public static Minecraft m_91087_() { return INSTANCE; }

    public BlockColors m_91298_() { return blockColors; }

    public RenderBuffers m_91269_() { return renderBuffers; }

    public RenderTarget m_91385_() { return mainTarget; }

    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
}
