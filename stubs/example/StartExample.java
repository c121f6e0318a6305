/** The start example, a stand-in for the host's part (FML's loader and the game): loads simplecore and TICLib as FML does, starts the server and logs one player in on both sides. */
package example;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import ru.bravazo.simplecore.mod.SimpleCore;
import ru.bravazo.ticglib.TICLib;

public final class StartExample {
    /** The mods in load order, as FML sorts them by their dependencies. */
    private static final List<Object> MODS = new ArrayList<>();

    private StartExample() {
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = startServer();
        EntityPlayerMP player = login(server, args.length > 0 ? args[0] : "Player");

        TICLib mod = TICLib.getInstance();
        System.out.println("Config read from: " + mod.getConfig().getPath().toAbsolutePath());
        System.out.println("Blocks: " + GameRegistry.getRegisteredBlocks().keySet());
        System.out.println("Items: " + GameRegistry.getRegisteredItems().keySet());
        System.out.println("Tile entities: " + GameRegistry.getRegisteredTileEntities().keySet());
        System.out.println("Recipes: " + GameRegistry.getRecipes().size());
        StringBuilder handlers = new StringBuilder();
        for (Object handler : mod.getRegistry().getEventHandlers()) {
            handlers.append(handlers.length() == 0 ? "" : ", ").append(handler.getClass().getSimpleName());
        }
        System.out.println("Event handlers: [" + handlers + "]");
        System.out.println("Messages: " + mod.getNetworkManager().getRegisteredMessages());
        System.out.println("Commands: " + server.func_71187_D().func_71555_a().keySet());
        System.out.println("Logged in: " + player.func_70005_c_() + " on both sides, client player "
                + Minecraft.func_71410_x().field_71439_g.func_70005_c_());
    }

    /** Constructs simplecore, then TICLib, and runs their preInit, init (client side, as in single player) and postInit. */
    public static synchronized void loadMods() throws Exception {
        if (!MODS.isEmpty()) {
            return;
        }
        construct(SimpleCore.class);
        construct(TICLib.class);
        fire(new FMLPreInitializationEvent());
        fire(new FMLInitializationEvent(Side.CLIENT));
        fire(new FMLPostInitializationEvent());
    }

    /** Starts a server on the save folder that the setting ticlib.saveDir names (saves/world in the working folder by default). */
    public static MinecraftServer startServer() throws Exception {
        MinecraftServer server = new MinecraftServer(new File(System.getProperty("ticlib.saveDir", "saves/world")));
        fire(new FMLServerStartingEvent(server));
        return server;
    }

    /** Logs a player in: the client's Minecraft gets its world and player, the server's player list the EntityPlayerMP. */
    public static EntityPlayerMP login(MinecraftServer server, String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71441_e = new World(true, 0);
        minecraft.field_71439_g = new EntityClientPlayerMP(minecraft, minecraft.field_71441_e, profile);
        minecraft.field_71441_e.func_72838_d(minecraft.field_71439_g);

        WorldServer world = server.func_71218_a(0);
        EntityPlayerMP player = new EntityPlayerMP(server, world, profile, new ItemInWorldManager(world));
        server.func_71203_ab().func_72355_a(new NetworkManager(false), player);
        return player;
    }

    private static void construct(Class<?> modClass) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        for (String dependency : mod.dependencies().split(";")) {
            if (dependency.startsWith("required-after:") && !Loader.isModLoaded(dependency.substring("required-after:".length()))) {
                throw new IllegalStateException(mod.modid() + " requires " + dependency);
            }
        }
        Object instance = modClass.getConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class) && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, instance);
            }
        }
        Loader.instance().addMod(mod.modid());
        MODS.add(instance);
    }

    /** Calls each mod's @Mod.EventHandler methods that take this event, with that mod active, on the server's side for a server start. */
    private static void fire(Object event) throws Exception {
        Side previous = FMLCommonHandler.instance().setEffectiveSide(event instanceof FMLServerStartingEvent ? Side.SERVER : Side.CLIENT);
        try {
            for (Object mod : MODS) {
                Loader.instance().setActiveModId(mod.getClass().getAnnotation(Mod.class).modid());
                for (Method method : mod.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(mod, event);
                    }
                }
            }
        } finally {
            Loader.instance().setActiveModId(null);
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }
}
