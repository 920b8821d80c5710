// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import java.io.*;

import net.minecraft.resources.*;

/** Reads resources from the class path. */
public class ResourceManager {
    public InputStream open(ResourceLocation location) throws IOException {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        // Reads the class path only; Minecraft searches its loaded resource packs.
        InputStream in = ResourceManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(path);
        return in;
    }
}
