/*
 * Drives the hologram screens with simulated keyboard and mouse input to save text presets under
 * names, list them and install one onto the tile. Each test first overwrites the config file
 * through config, which also clears toasts, so the presets start from the JSON given. lastToast
 * reads the newest toast's description for the assertions. save and select build on type, click
 * and placeAndOpen from HologramTest; the clicked coordinates are fixed screen positions of the
 * buttons noted beside them.
 */
package ru.bravazo.ticglib.client.gui;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.ticglib.client.gui.HologramTest.click;
import static ru.bravazo.ticglib.client.gui.HologramTest.placeAndOpen;
import static ru.bravazo.ticglib.client.gui.HologramTest.type;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Mouse;

import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.client.widget.scroll.GuiHologramList;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.config.TICLibConfig;
import ru.bravazo.ticglib.config.property.PropertyHologram;
import ru.bravazo.ticglib.manager.network.MessageSaveNewHologram;

class HologramPresetsTest {
    /** Opens the block, types the text, commits it with Escape while the size field has focus, and saves it under the name. */
    static void save(TestGame g, String text, String name) {
        placeAndOpen(g);
        type(g, text);
        // The size field is focused before Escape because Escape in the text area is ignored,
        // while in the size field it commits the text.
        click(g, 120, 180);
        type(g, "\u001b");
        click(g, 333, 76); // button 11
        type(g, name);
        click(g, 220, 145); // "Сохранить"
    }

    static String lastToast() {
        List<SimpleToast> t = SimpleToast.getToasts();
        // Gives null when no toast exists; otherwise the last one in the list is taken as the
        // newest.
        return t.isEmpty() ? null : t.get(t.size() - 1).getDescription();
    }

    static TICLibConfig config(String presetsJson) throws Exception {
        SimpleToast.clearToasts();
        TICLibConfig config = TICLib.getInstance().getConfig();
        // The file holds only the preset array, and reading it back replaces whatever an earlier
        // test saved.
        Files.write(config.getPath(), ("{\"propertyHologram\": [" + presetsJson + "]}").getBytes("UTF-8"));
        config.readFromDisk();
        return config;
    }

    /** Holds the left button on the list's row at that height while the list draws, then lets go. */
    static void select(GuiHologramList list, int y) {
        Mouse.addEvent(20, y, 0, true);
        list.func_146269_k();
        list.func_73863_a(20, y, 0);
        Mouse.addEvent(20, y, 0, false);
        list.func_146269_k();
    }

    @Test
    void savePresetsThenListAndInstallOne() throws Exception {
        TestGame g = TestGame.start();
        TICLibConfig config = config("");

        save(g, "Old", "First");
        assertTrue(lastToast().endsWith("успешно сохранена."));
        assertNull(g.client.field_71462_r);
        // The tile keeps the text of the previous save, so three Delete keys remove its three
        // characters first.
        save(g, "\u007f\u007f\u007fTwo", "Second");
        // FIRST matches the saved First regardless of case, so that preset is changed rather than
        // added: the file keeps the name First, and Old gives way to New.
        save(g, "\u007f\u007f\u007fNew", "FIRST");
        assertTrue(lastToast().endsWith("успешно изменена."));
        String file = new String(Files.readAllBytes(config.getPath()), "UTF-8");
        assertTrue(file.contains("\"First\"") && file.contains("\"Second\"") && file.contains("New") && !file.contains("Old"));

        TileEntityHologram tile = placeAndOpen(g);
        click(g, 330, 55); // button 10
        GuiHologramList list = (GuiHologramList) g.client.field_71462_r;
        g.client.field_71466_p.clearDrawnStrings();
        // The second row is Second, shown with ID 1, along with its size and its text drawn with
        // §f.
        select(list, 80); // the second row
        assertTrue(g.client.field_71466_p.drawnStrings.containsAll(Arrays.asList("Название: Second ID: 1", "Размер текста: 1", "§fTwo")));
        click(g, 200, 185); // "Установить голограмму"
        // Installing sets the server tile's first line, shows the success toast and closes the
        // screen.
        assertEquals("Two", tile.getHologramSettings().getHologramText()[0]);
        assertEquals("успешно установлена!", lastToast());
        assertNull(g.client.field_71462_r);
    }

    @Test
    void emptyNameAndAnotherPlayersNameAreRefused() throws Exception {
        TestGame g = TestGame.start();
        TICLibConfig config = config("");
        // An empty name is refused with a toast, and the save screen stays open.
        save(g, "Text", "");
        assertEquals("для сохранения", lastToast());
        assertTrue(g.client.field_71462_r instanceof GuiHologramSaveInConfig, "the name can still be typed");
        placeAndOpen(g);
        // These messages go straight to the server, past the screen, so the refusal of Other is
        // made on the server side.
        for (String player : new String[]{"Other", "player"})
            TICLib.getInstance().getNetworkManager().sendToServer(new MessageSaveNewHologram(player, player, true, false, 1, 0, 0, new String[]{"Text"}));
        config.readFromDisk();
        assertEquals(Arrays.asList("player"), names(config), "only the sender's own name, in any case");
    }

    @Test
    void listDropsPresetsWithoutNameOrTextReloadsAndNeedsASelection() throws Exception {
        TestGame g = TestGame.start();
        String good = "{\"hologramName\": \"Good\", \"textSize\": 2, \"hologramText\": [\"a\"]}";
        // Of the four presets, only Good has both a non-empty name and at least one text line; the
        // other three are dropped when the list opens.
        TICLibConfig config = config(good + ", {\"hologramName\": \"\", \"hologramText\": [\"b\"]}, {\"hologramName\": \"Empty\", \"hologramText\": []}, {\"hologramName\": \"NoText\"}");
        placeAndOpen(g);
        click(g, 330, 55);
        assertTrue(g.client.field_71462_r instanceof GuiHologramList);
        assertEquals(Arrays.asList("Good"), names(config));

        // Installing with no row selected only shows a toast.
        click(g, 200, 185);
        assertEquals("голограмму!", lastToast());
        // The file is changed behind the open list, and the reload button rereads it, so New
        // appears.
        Files.write(config.getPath(), ("{\"propertyHologram\": [" + good + ", {\"hologramName\": \"New\", \"hologramText\": [\"c\"]}]}").getBytes("UTF-8"));
        click(g, 200, 205); // "Перезагрузить голограммы"
        assertEquals(Arrays.asList("Good", "New"), names(config));

        select((GuiHologramList) g.client.field_71462_r, 45); // the first row, "Good", whose text is one line
        click(g, 200, 185);
        // After the one-line preset Good is installed, the client tile's text array still has 10
        // entries.
        assertEquals(10, HologramTest.clientTile(g).getHologramSettings().getHologramText().length);
        assertEquals("a", placeAndOpen(g).getHologramSettings().getHologramText()[0]);
        assertTrue(g.client.field_71462_r instanceof GuiHologram, "the hologram screen opens again");
    }

    /**
     * Names of the presets the config currently holds in memory, in their order.
     */
    static List<String> names(TICLibConfig config) {
        return config.getPropertyHologram().stream().map(PropertyHologram::getHologramName).collect(Collectors.toList());
    }
}
