/*
 * Serves as the mod's entry point: FML reads the @Mod annotation, injects the single instance and
 * calls the event handlers. The instance owns the environment, registry, config, network and GUI
 * managers and hands them out through getters. Pre-init detects optional mods and loads the
 * config. Init registers content through the registry in a fixed order, passing whether the
 * event's side is the client. Server start registers commands.
 */
package ru.bravazo.ticglib;

import static ru.bravazo.ticglib.TICLibEnvironment.DEPENDENCIES;
import static ru.bravazo.ticglib.TICLibEnvironment.MOD_ID;
import static ru.bravazo.ticglib.TICLibEnvironment.MOD_NAME;
import static ru.bravazo.ticglib.TICLibEnvironment.VERSION;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.gui.GuiManager;
import ru.bravazo.simplecore.api.network.NetworkManager;
import ru.bravazo.ticglib.config.TICLibConfig;

@Mod(modid = MOD_ID, name = MOD_NAME, version = VERSION, dependencies = DEPENDENCIES)
public class TICLib implements IMod {
    /**
     * FML fills this with the loaded instance, so getInstance returns null until that injection
     * has happened.
     */
    @Mod.Instance(MOD_ID)
    protected static TICLib instance;

    public static TICLib getInstance() {
        return instance;
    }

    private final TICLibEnvironment environment = new TICLibEnvironment();

    public TICLibEnvironment getEnvironment() {
        return environment;
    }

    private final TICLibRegistry registry = new TICLibRegistry(this);

    public TICLibRegistry getRegistry() {
        return registry;
    }

    private final TICLibConfig config = new TICLibConfig();

    public TICLibConfig getConfig() {
        return config;
    }

    private final NetworkManager networkManager = new NetworkManager();

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    private final GuiManager guiManager = new GuiManager();

    public GuiManager getGuiManager() {
        return guiManager;
    }

    /**
     * Built during construction; getName only returns a constant, so the logger name is already
     * available here.
     */
    private final Logger logger = LogManager.getLogger(getName());

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws IOException {
        environment.preInit();
        // An IOException from reading the config propagates out of preInit to FML.
        config.readFromDisk();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Blocks must be registered before recipes, since registerRecipes calls a method on the
        // stored elevator block, which is null until registerBlocks runs.
        registry.registerFluids(event.getSide().isClient());
        registry.registerBlocks(event.getSide().isClient());
        registry.registerItems(event.getSide().isClient());
        registry.registerRecipes(event.getSide().isClient());
        registry.registerEvent(event.getSide().isClient());
        registry.registerNetworkMessages();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
        registry.registerCommands(event);
    }

    public String getName() {
        return MOD_NAME;
    }

    @Override
    public String getModId() {
        return MOD_ID;
    }
}
