// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

/**
 * Holds names only; Minecraft's keeps each element's type and size.
 */
public record VertexFormat(List<String> elements) {
    public enum Mode { LINES, QUADS }
}
