// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.*;

public record DeserializationContext(ResourceLocation advancement) {}
