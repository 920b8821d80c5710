// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.io.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

/** Reads shaders/core/<name>.json and the two programs that it names; fails when one is missing. */
public class ShaderInstance {
    private final String name;

    public ShaderInstance(ResourceManager resources, ResourceLocation name, VertexFormat format) throws IOException {
        this.name = name.toString();
        JsonObject json;
        try (InputStream in = resources.open(new ResourceLocation(name.m_135827_(), "shaders/core/" + name.m_135815_() + ".json"))) {
            json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
        for (String program : new String[] {"vertex", "fragment"}) {
            ResourceLocation id = new ResourceLocation(json.get(program).getAsString());
            // Only checks that each program file opens; Minecraft compiles and links both and
            // reads uniforms and samplers.
            resources.open(new ResourceLocation(id.m_135827_(), "shaders/core/" + id.m_135815_() + (program.equals("vertex") ? ".vsh" : ".fsh"))).close();
        }
    }

    public String m_173365_() { return name; }
}
