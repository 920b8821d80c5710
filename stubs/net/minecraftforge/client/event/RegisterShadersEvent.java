// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.renderer.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterShadersEvent extends Event {
    private final ResourceManager resourceManager;
    public final List<ShaderInstance> shaders = new ArrayList<>();

    public RegisterShadersEvent(ResourceManager resourceManager) { this.resourceManager = resourceManager; }

    public ResourceManager getResourceManager() { return resourceManager; }

    /**
     * This calls onLoaded at once, while Forge stores it and calls it after loading.
     */
    public void registerShader(ShaderInstance shader, Consumer<ShaderInstance> onLoaded) {
        shaders.add(shader);
        onLoaded.accept(shader);
    }
}
