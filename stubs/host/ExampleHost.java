// The example host: does Forge's part of loading the mod into the stand-in for Minecraft and Forge,
// prints what loaded, and starts games of one player on both sides for the tests. It is not Forge.
package host;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import com.electronwill.nightconfig.core.file.*;
import com.google.gson.*;

import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;

public class ExampleHost {
    /** The folder that holds the mod's classes and resources. */
    private static final Path ROOT = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").getPath()).getParent().getParent();
    public static final RegisterShadersEvent SHADERS = new RegisterShadersEvent(new ResourceManager());
    public static ModLoadingContext mod;

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("blocks: " + ForgeRegistries.BLOCKS.getKeys() + "\nitems: " + ForgeRegistries.ITEMS.getKeys()
                + "\nblock entity types: " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys());
        NetworkRegistry.CHANNELS.forEach(c -> System.out.println("channel " + c.name + ": messages " + c.messages.keySet()));
        SHADERS.shaders.forEach(s -> System.out.println("shader " + s.m_173365_()));
        for (ModConfig config : mod.configs) {
            for (ForgeConfigSpec.ConfigValue<?> value : config.spec().values) {
                System.out.println("config/" + config.fileName() + ": " + value.path + " = " + value.get());
            }
        }
    }

    /** Loads the mod once, as Forge does on a client. */
    public static synchronized void load() throws Exception {
        if (mod != null) return;
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(ROOT)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                classes.add(Class.forName(ROOT.relativize(file).toString().replace('/', '.').replace(".class", ""), false, ExampleHost.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modId = modClass.getAnnotation(Mod.class).value();
        mod = new ModLoadingContext(modId);
        IEventBus modBus = new FMLJavaModLoadingContext().getModEventBus();
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only the mod id is checked, while Forge also skips subscribers whose value leaves
            // out the running side.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        // RegisterEvent fires for just these three registries, where Forge fires it once per
        // registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        for (ModConfig config : mod.configs) {
            Files.createDirectories(Path.of("config"));
            try (CommentedFileConfig file = CommentedFileConfig.of(Path.of("config", config.fileName()))) {
                file.load();
                config.spec().setConfig(file);
                file.save();
            }
        }
        json(ROOT.resolve("assets/" + modId + "/lang/en_us.json")).entrySet().forEach(e -> MutableComponent.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(SHADERS);
        modBus.post(new RegisterColorHandlersEvent.Block(Minecraft.m_91087_().m_91298_()));
    }

    /**
     * Starts a new game: a server level and its client level, with the named person on both
     * sides, and the criteria of the mod's advancements listening for the server player.
     */
    public static ServerPlayer join(String name) throws Exception {
        ServerLevel level = new ServerLevel();
        UUID id = UUID.nameUUIDFromBytes(name.getBytes());
        ServerPlayer player = new ServerPlayer(level, id, name);
        Minecraft.m_91087_().f_91073_ = level.client;
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(level.client, id, name);
        try (Stream<Path> files = Files.walk(ROOT.resolve("data"))) {
            // Only files directly inside an advancements folder are read, unlike Minecraft, which
            // also loads subfolders. The namespace is the folder two levels up, so
            // data/xpteleporter/advancements/use_teleporter.json becomes
            // xpteleporter:use_teleporter.
            for (Path file : files.filter(f -> f.getParent().endsWith("advancements")).toList()) {
                String advancement = file.getName(file.getNameCount() - 3) + ":" + file.getFileName().toString().replace(".json", "");
                for (Map.Entry<String, JsonElement> criterion : json(file).getAsJsonObject("criteria").entrySet()) {
                    JsonObject json = criterion.getValue().getAsJsonObject();
                    SimpleCriterionTrigger<?> trigger = CriteriaTriggers.m_10597_(new ResourceLocation(json.get("trigger").getAsString()));
                    // A criterion with an unknown trigger is skipped, where Minecraft rejects the
                    // whole advancement.
                    if (trigger != null) {
                        trigger.addCriterion(player, advancement + "/" + criterion.getKey(), json.getAsJsonObject("conditions"),
                                new DeserializationContext(new ResourceLocation(advancement)));
                    }
                }
            }
        }
        return player;
    }

    private static JsonObject json(Path file) throws Exception {
        try (Reader in = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
