/*
 * Starts the game twice in one process and checks what TICLib's loading leaves behind. After the
 * first start it checks the config file, the elevator and hologram blocks with their items and
 * tile entities under "ticlib:" ids, and the elevator recipes. It also checks the event handlers
 * and network messages in their order, and that the "ctp" command is on the server.
 */
package ru.bravazo.ticglib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.item.Item;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.common.event.EventClientTickHandler;
import ru.bravazo.ticglib.common.event.EventConfigSync;
import ru.bravazo.ticglib.common.event.EventHandlerSound;
import ru.bravazo.ticglib.common.tileentity.TileEntityElevator;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.manager.network.MessageConfigSync;
import ru.bravazo.ticglib.manager.network.MessageHologramSettings;
import ru.bravazo.ticglib.manager.network.MessageSaveNewHologram;
import ru.bravazo.ticglib.manager.network.MessageSideSettings;
import ru.bravazo.ticglib.manager.network.MessageUpdateHologramList;

class LoadTest {

    @Test
    void loadingRegistersEverythingAndEachServerStartRegistersTheCommand() throws Exception {
        TestGame game = TestGame.start();
        TICLib mod = TICLib.getInstance();

        // The config path exists only if the first start wrote a default file.
        assertTrue(Files.exists(mod.getConfig().getPath()), "the first start writes the default config");
        assertEquals(mod.getRegistry().getBlockElevator(), GameRegistry.getRegisteredBlocks().get("ticlib:elevator"));
        assertEquals(mod.getRegistry().getBlockHologram(), GameRegistry.getRegisteredBlocks().get("ticlib:blockHologram"));
        assertTrue(GameRegistry.getRegisteredItems().keySet().containsAll(Arrays.asList("ticlib:elevator", "ticlib:blockHologram")));
        assertEquals(TileEntityElevator.class, GameRegistry.getRegisteredTileEntities().get("ticlib:elevator"));
        assertEquals(TileEntityHologram.class, GameRegistry.getRegisteredTileEntities().get("ticlib:blockHologram"));
        // Counts the recipes whose output item is the elevator block's item; exactly 16 are
        // expected.
        assertEquals(16, GameRegistry.getRecipes().stream()
                .filter(recipe -> recipe.output.func_77973_b() == Item.func_150898_a(mod.getRegistry().getBlockElevator())).count());
        // Both checks compare lists, so the order of registration is part of what is checked.
        assertEquals(Arrays.asList(EventClientTickHandler.class, EventHandlerSound.class, EventConfigSync.class),
                Arrays.asList(mod.getRegistry().getEventHandlers().stream().map(Object::getClass).toArray()));
        assertEquals(Arrays.asList(MessageHologramSettings.class, MessageUpdateHologramList.class, MessageSaveNewHologram.class,
                MessageConfigSync.class, MessageSideSettings.class), mod.getNetworkManager().getRegisteredMessages());
        assertTrue(game.server.func_71187_D().func_71555_a().containsKey("ctp"));

        // TestGame loads the mods once per process but starts a new server each time, so the
        // command must be registered again on the second server.
        TestGame second = TestGame.start();
        assertTrue(second.server.func_71187_D().func_71555_a().containsKey("ctp"));
    }
}
