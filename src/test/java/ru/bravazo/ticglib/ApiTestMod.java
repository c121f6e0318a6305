/*
 * Gives tests a second IMod, with mod id "b5test", a log4j logger of the same name and a
 * NetworkManager of its own, reached through the one INSTANCE, so that tests can put another mod
 * beside TICLib.
 */
package ru.bravazo.ticglib;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.network.NetworkManager;

/** Another mod, a user of the API. */
public class ApiTestMod implements IMod {
    public static final ApiTestMod INSTANCE = new ApiTestMod();
    private final NetworkManager networkManager = new NetworkManager();

    @Override public String getModId() { return "b5test"; }
    @Override public Logger getLogger() { return LogManager.getLogger("b5test"); }
    public NetworkManager getNetworkManager() { return networkManager; }
}
