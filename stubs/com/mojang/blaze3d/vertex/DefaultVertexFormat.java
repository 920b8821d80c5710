// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Formats carry element names only, not Minecraft's typed, sized elements.
 */
public class DefaultVertexFormat {
    public static final VertexFormat f_85815_ = new VertexFormat(List.of("Position", "Color", "UV0", "UV2", "Normal"));
    public static final VertexFormat f_166851_ = new VertexFormat(List.of("Position", "Color", "Normal"));
}
