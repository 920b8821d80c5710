// Stand-in for Minecraft.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public boolean bound;

    /**
     * Only sets bound, where Minecraft's binds the framebuffer.
     */
    public void m_83947_(boolean setViewport) { bound = true; }
}
