// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent f_11770_ = new SoundEvent(new ResourceLocation("item.bottle.fill"));
    public static final SoundEvent f_11852_ = new SoundEvent(new ResourceLocation("entity.enderman.teleport"));
    public static final SoundEvent f_11970_ = new SoundEvent(new ResourceLocation("item.honey_bottle.drink"));
}
