/*
 * Exercises the hologram block end to end with TestGame. It places and opens the block as a
 * creative or non-creative player and edits text, size, toggles and the position sliders on the
 * screen. After closing, it checks the tile's settings, its NBT and the strings its renderer
 * draws. Input is queued as LWJGL Keyboard and Mouse events and handled by one func_146269_k call
 * on the current screen, so each helper handles its whole batch at once. onSide runs server
 * actions under FML's server side and then restores the previous side.
 */
package ru.bravazo.ticglib.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import ru.bravazo.simplecore.mod.client.gui.widgets.toast.SimpleToast;
import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.client.widget.slider.GuiSliderHologram;
import ru.bravazo.ticglib.common.block.BlockHologram;
import ru.bravazo.ticglib.common.inventory.container.ContainerHologram;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;
import ru.bravazo.ticglib.common.tileentity.hologram.HologramSettings;

class HologramTest {
    /** Types the keys on the shown screen: \n is Return, \b Backspace, \u007f Delete, \u001b Escape. */
    static void type(TestGame g, String keys) {
        for (char c : keys.toCharArray())
            Keyboard.addKeyEvent(c == '\n' ? 0 : c, c == '\n' ? 28 : c == '\b' ? 14 : c == 27 ? 1 : c == 127 ? 211 : 30, true);
        // All queued events are handled in this one call, so a screen must already be open.
        g.client.field_71462_r.func_146269_k();
    }

    static void click(TestGame g, int x, int y) {
        Mouse.addEvent(x, y, 0, true);
        // Press and release are both queued at the same point before handling, which gives one
        // full click.
        Mouse.addEvent(x, y, 0, false);
        g.client.field_71462_r.func_146269_k();
    }

    static void onSide(Side side, Runnable action) {
        Side previous = FMLCommonHandler.instance().setEffectiveSide(side);
        try {
            action.run();
        } finally {
            // Restoring in finally keeps a failing action from leaving later steps on the wrong
            // side.
            FMLCommonHandler.instance().setEffectiveSide(previous);
        }
    }

    /** A creative player places a hologram at 0,65,1 (once) and right-clicks it, client then server; returns the server tile. */
    static TileEntityHologram placeAndOpen(TestGame g) {
        return placeAndOpen(g, true);
    }

    static TileEntityHologram placeAndOpen(TestGame g, boolean creative) {
        BlockHologram block = TICLib.getInstance().getRegistry().getBlockHologram();
        // The server player and the client player get the same creative flag; with false, the
        // screen lacks buttons 10 and 11.
        g.player.field_71075_bZ.field_75098_d = g.client.field_71439_g.field_71075_bZ.field_75098_d = creative;
        g.player.func_70107_b(0.5, 64, 0.5);
        onSide(Side.SERVER, () -> Item.func_150898_a(block).func_77659_a(new ItemStack(block), g.player.field_70170_p, g.player));
        block.func_149727_a(g.client.field_71441_e, 0, 65, 1, g.client.field_71439_g, 2, 0, 0, 0);
        onSide(Side.SERVER, () -> block.func_149727_a(g.player.field_70170_p, 0, 65, 1, g.player, 2, 0, 0, 0));
        return (TileEntityHologram) g.player.field_70170_p.func_147438_o(0, 65, 1);
    }

    static TileEntityHologram clientTile(TestGame g) {
        return (TileEntityHologram) g.client.field_71441_e.func_147438_o(0, 65, 1);
    }

    static List<String> render(TestGame g) {
        // Clearing first means the returned list holds only this render's strings; it is the font
        // renderer's own list, read after the call.
        g.client.field_71466_p.clearDrawnStrings();
        ClientRegistry.tileEntityRenderers.get(TileEntityHologram.class).func_147500_a(clientTile(g), 0, 0, 0, 0);
        return g.client.field_71466_p.drawnStrings;
    }

    static boolean hasButton(GuiHologram gui, int id) {
        return gui.field_146292_n.stream().anyMatch(b -> ((GuiButton) b).field_146127_k == id);
    }

    @Test
    void creativePlayerTypesTextSetsSizeAndShiftThenClosesAndTheHologramShowsIt() throws Exception {
        TestGame g = TestGame.start();
        TileEntityHologram tile = placeAndOpen(g);
        assertEquals(2, g.player.field_70170_p.func_72805_g(0, 65, 1), "facing from the placer's yaw");
        assertTrue(g.player.field_71070_bA instanceof ContainerHologram);
        GuiHologram gui = (GuiHologram) g.client.field_71462_r;
        assertTrue(hasButton(gui, 10) && hasButton(gui, 11));

        // \n splits the text into lines; & codes stay as typed in the settings and become § codes
        // only when rendered, as the last assertion shows.
        type(g, "Hello\n&cWorld");
        click(g, 120, 180); // size field, right of its "1"
        // Backspace removes the default 1 before 3 is typed.
        type(g, "\b3");
        click(g, 248, 178); // X slider at 2.0
        // A click away from every field drops focus, so the Escape that follows closes the screen
        // instead of being caught by a field.
        click(g, 5, 5);
        type(g, "\u001b");
        assertNull(g.client.field_71462_r);
        assertFalse(g.player.field_71070_bA instanceof ContainerHologram);

        HologramSettings s = tile.getHologramSettings();
        // Only the first three entries are compared; the array is longer, and the line after the
        // typed ones is empty.
        assertEquals(Arrays.asList("Hello", "&cWorld", ""), Arrays.asList(s.getHologramText()).subList(0, 3));
        assertEquals(3, s.getTextSize());
        assertEquals(2.0, s.getShiftPosX());
        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        assertEquals("&cWorld", nbt.func_74775_l("hologramData").func_74779_i("line1"));
        assertEquals(3, nbt.func_74775_l("hologramData").func_74762_e("textSize"));
        // Each line is drawn twice, once with & codes stripped and once prefixed with §f with
        // codes turned into §, so two lines give four strings, and the empty third line draws
        // nothing.
        assertEquals(Arrays.asList("Hello", "§fHello", "World", "§f§cWorld"), render(g));
    }

    @Test
    void screenRules() throws Exception {
        TestGame g = TestGame.start();
        placeAndOpen(g, false);
        // For a non-creative player, neither button 10 nor button 11 is on the screen.
        assertFalse(hasButton((GuiHologram) g.client.field_71462_r, 10) || hasButton((GuiHologram) g.client.field_71462_r, 11));
        TileEntityHologram tile = placeAndOpen(g);
        GuiHologram gui = (GuiHologram) g.client.field_71462_r;
        HologramSettings s = tile.getHologramSettings();

        type(g, "\u001b");
        assertSame(gui, g.client.field_71462_r, "Escape does nothing while the text area has focus");

        SimpleToast.clearToasts();
        click(g, 120, 180);
        type(g, "\ba\u001b");
        // A letter in the size field raises the digits-only toast and leaves the size at 1.
        assertEquals("Вводите только цифры.", SimpleToast.getToasts().get(0).getDescription());
        assertEquals(1, s.getTextSize());
        assertSame(gui, g.client.field_71462_r, "Escape in the size field commits but stays");

        // These two clicks toggle the enabled and rotation options; afterwards enabled is off and
        // rotation is on.
        click(g, 326, 180);
        click(g, 317, 180);
        assertFalse(s.isEnabled());
        assertTrue(s.isEnabledRotation());

        // The press is handled before the drag, so the value at the press point, -5, is stored
        // first; the draw at x 296 moves the slider, and the release commits 5.
        Mouse.addEvent(136, 188, 0, true); // Y slider at -5, dragged to 5
        gui.func_146269_k();
        assertEquals(-5.0, s.getShiftPosY());
        gui.func_73863_a(296, 188, 0);
        Mouse.addEvent(296, 188, 0, false);
        gui.func_146269_k();
        assertEquals(5.0, s.getShiftPosY());
        // A click at 305, 186 resets Y to 0.
        click(g, 305, 186);
        assertEquals(0.0, s.getShiftPosY());

        // x 170 on the X slider maps to -2.9.
        click(g, 170, 178);
        assertEquals(-2.9, s.getShiftPosX());
        GuiSliderHologram sliderX = (GuiSliderHologram) gui.field_146292_n.stream().filter(b -> ((GuiButton) b).field_146127_k == 1).findFirst().get();
        // The value is set directly and the slider is handed to func_146284_a, which applies a
        // value the drag range would not give.
        sliderX.setValue(6.2);
        gui.func_146284_a(sliderX);
        assertEquals(0.0, s.getShiftPosX(), "out of -5..5 is stored as 0");
    }

    @Test
    void nbtDescriptionPacketAndRendering() throws Exception {
        TestGame g = TestGame.start();
        TileEntityHologram tile = placeAndOpen(g);
        HologramSettings s = tile.getHologramSettings();
        // Ten lines with nulls among them; the null second line is written to NBT as an empty
        // string.
        s.setHologramText(new String[]{"&uRainbow", null, "", "x", null, null, null, null, null, null});
        s.setTextSize(7);
        s.setEnabledRotation(true);
        s.copy().getHologramText()[3] = "y";
        assertEquals("x", s.getHologramText()[3], "a copy has its own text");

        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        assertEquals("", nbt.func_74775_l("hologramData").func_74779_i("line1"));
        TileEntityHologram loaded = new TileEntityHologram();
        loaded.func_145839_a(nbt);
        assertEquals(7, loaded.getHologramSettings().getTextSize());
        assertTrue(loaded.getHologramSettings().isEnabledRotation());
        assertEquals("x", loaded.getHologramSettings().getHologramText()[3]);
        // Removing the compound and reading again checks that missing data leaves the settings
        // read before.
        nbt.func_82580_o("hologramData");
        loaded.func_145839_a(nbt);
        assertEquals(7, loaded.getHologramSettings().getTextSize(), "without hologramData the settings stay");

        // Twenty server ticks let the tile's data reach the client world before the client tile is
        // read and rendered.
        for (int i = 0; i < 20; i++)
            g.server.tick();
        assertEquals(7, clientTile(g).getHologramSettings().getTextSize());
        List<String> drawn = render(g);
        // Two strings per drawn line, for Rainbow and x; the null and empty lines draw nothing.
        assertEquals(4, drawn.size());
        // &u can give any colour from c, 6, e, a, b and d, so the check accepts each of them.
        assertTrue(drawn.get(1).matches("§[c6eabd]Rainbow"), drawn.get(1));
        assertEquals("§fx", drawn.get(3));
        assertEquals(-3, g.client.field_71466_p.drawnX.get(3), "centred in the scaled space");
    }
}
