/** Stand-in for the simplecore mod (not available here): the mod that TICLib requires, loaded before it; its channel carries the toast message. */
package ru.bravazo.simplecore.mod;

import cpw.mods.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.network.NetworkManager;
import ru.bravazo.simplecore.mod.manager.network.MessageToast;

@Mod(modid = SimpleCore.MOD_ID, name = "SimpleCore", version = "1.0")
public class SimpleCore implements IMod {
    public static final String MOD_ID = "simplecore";

    @Mod.Instance(MOD_ID)
    protected static SimpleCore instance;

    public static SimpleCore getInstance() {
        return instance;
    }

    private final Logger logger = LogManager.getLogger("SimpleCore");

    private final NetworkManager networkManager = new NetworkManager();

    public SimpleCore() {
        networkManager.registerMessage(MessageToast.class);
    }

    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    @Override
    public String getModId() {
        return MOD_ID;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }
}
