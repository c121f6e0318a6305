/*
 * Checks that a config sync message fixes the server config's content when it is built, and that
 * the mod's handler applies it to CLIENT on receipt. The public no-argument constructor binds a
 * message to CLIENT for the receiving side; the package-private one takes the server's config.
 */
package ru.bravazo.ticglib.api.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.ticglib.ApiTestMod;
import ru.bravazo.ticglib.TestGame;

class AbstractMessageConfigSyncTest {
    public static class Settings extends SimpleGsonConfig {
        String name = "a";

        Settings() {
            super(Paths.get("config/b5test.json"));
        }
    }

    /** The client's copy, which the mod's handler applies what it receives to. */
    static final Settings CLIENT = new Settings();

    public static class Sync extends AbstractMessageConfigSync<Sync, Settings, ApiTestMod> {
        public Sync() {
            super(CLIENT, ApiTestMod.INSTANCE);
        }

        Sync(Settings config) {
            super(config, ApiTestMod.INSTANCE);
        }
    }

    @Test
    void carriesTheServerConfigAsJsonToTheClient() throws Exception {
        TestGame game = TestGame.start();
        ApiTestMod.INSTANCE.getNetworkManager().registerMessage(Sync.class);
        Settings server = new Settings();
        server.name = "Ладья";
        Sync message = new Sync(server);
        // Changed after the message is built, yet the client receives the earlier value, so the
        // content is captured at construction.
        server.name = "later";

        ApiTestMod.INSTANCE.getNetworkManager().sendTo(message, game.player);

        assertEquals("Ладья", CLIENT.name, "as it was when the message was made");
    }
}
