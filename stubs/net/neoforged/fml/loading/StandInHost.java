// Stand-in for the game and NeoForge loading a mod (the start): reads META-INF/neoforge.mods.toml,
// constructs the @Mod class, subscribes its @EventBusSubscriber classes, fills the registries, loads
// its configs, and makes the overworld, the nether and one player.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInHost {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static StandInHost instance;
    public final Path gameDir;
    public final String modId;
    public final Object mod;
    public final ModContainer container;
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final Level overworld = new Level(Level.OVERWORLD);
    public final Level nether = new Level(Level.NETHER);
    public final Player player;

    private StandInHost(Path gameDir) throws Exception {
        this.gameDir = gameDir;
        Bootstrap.bootStrap();
        URL toml = ClassPathResources.loader().getResource(MODS_TOML);
        if (toml == null)
            throw new IllegalStateException("No " + MODS_TOML + " on the class path");
        Config mods;
        try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            mods = TomlFormat.instance().createParser().parse(reader);
        }
        List<Config> entries = mods.get("mods");
        // Only the first [[mods]] entry is loaded here, while NeoForge loads every mod that the
        // file lists.
        modId = entries.get(0).get("modId");

        Class<?> modClass = null;
        URL root = ClassPathResources.rootOf(toml, MODS_TOML);
        for (String path : ClassPathResources.list(root, "")) {
            if (!path.endsWith(".class") || path.endsWith("module-info.class"))
                continue;
            Class<?> type = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, ClassPathResources.loader());
            Mod modAnnotation = type.getAnnotation(Mod.class);
            if (modAnnotation != null && modAnnotation.value().equals(modId))
                modClass = type;
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                subscribers.add(type);
        }
        if (modClass == null)
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class next to " + MODS_TOML);

        IEventBus modBus = BusBuilder.builder().build();
        container = new ModContainer(modId);
        // The first public constructor is taken as it is, while NeoForge refuses a mod class
        // unless it has exactly one public constructor.
        Constructor<?> constructor = modClass.getConstructors()[0];
        Object[] arguments = new Object[constructor.getParameterCount()];
        for (int i = 0; i < arguments.length; i++) {
            Class<?> parameter = constructor.getParameterTypes()[i];
            // A parameter of any other type gets null here, while NeoForge fails on a constructor
            // argument it does not support.
            arguments[i] = parameter == IEventBus.class ? modBus : parameter == ModContainer.class ? container : parameter == Dist.class ? Dist.CLIENT : null;
        }
        mod = constructor.newInstance(arguments);
        for (Class<?> subscriber : subscribers)
            (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        for (Registry<?> registry : BuiltInRegistries.all())
            modBus.post(new RegisterEvent(registry));
        reloadConfigs();

        player = new Player(overworld);
        player.setPos(0, 64, 0);
        overworld.addFreshEntity(player);
        Minecraft.getInstance().level = player.level();
    }

    /**
     * Loads the mod once in this JVM, with its game folder at gameDir; later calls give the same host.
     */
    public static synchronized StandInHost start(Path gameDir) throws Exception {
        if (instance == null)
            instance = new StandInHost(gameDir);
        return instance;
    }

    public static void main(String[] args) throws Exception {
        start(Path.of(args.length > 0 ? args[0] : "run")).print(System.out);
    }

    public Path configFile(ModConfig config) {
        return gameDir.resolve("config").resolve(config.getFileName());
    }

    /**
     * Reads every registered config from its file again, as NeoForge does when the file changes.
     */
    public void reloadConfigs() throws IOException {
        for (ModConfig config : container.getConfigs())
            config.getSpec().load(configFile(config));
    }

    /**
     * The tooltip of the stack as the client shows it, with Shift held or not.
     */
    public List<String> tooltip(ItemStack stack, boolean shiftDown) {
        Minecraft.getInstance().shiftDown = shiftDown;
        List<String> lines = new ArrayList<>();
        for (Component line : stack.getTooltipLines(Item.TooltipContext.of(Minecraft.getInstance().level), TooltipFlag.NORMAL))
            lines.add(line.getString());
        return lines;
    }

    public void print(PrintStream out) {
        out.println("Loaded mod " + modId + " (" + mod.getClass().getName() + "), " + subscribers.size() + " event subscribers");
        for (Registry<?> registry : BuiltInRegistries.all()) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
            out.println("  " + registry.key().location() + ": " + count);
        }
        for (ModConfig config : container.getConfigs())
            out.println("Config " + config.getType() + ": " + configFile(config).toAbsolutePath());
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            out.println("Creative tab " + id + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem().getHoverName().getString() + ":");
            for (ItemStack stack : tab.getDisplayItems())
                out.println("  " + stack.getHoverName().getString());
        }
    }
}
