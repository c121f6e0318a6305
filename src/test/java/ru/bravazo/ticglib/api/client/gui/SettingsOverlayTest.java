/*
 * Drives TestMachine's side-settings overlay with queued mouse and key events. One test checks
 * that each side cell reaches the server tile and that the overlay closes three ways. The other
 * checks that an open overlay takes drawing, tooltips, clicks and keys from the screen beneath it.
 */
package ru.bravazo.ticglib.api.client.gui;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.ticglib.api.client.gui.TestMachine.click;
import static ru.bravazo.ticglib.api.client.gui.TestMachine.key;
import static ru.bravazo.ticglib.api.common.tileentity.component.settings.Side.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;

class SettingsOverlayTest {
    @Test
    void eachSideButtonSetsTheSideOnTheServerTileAndTheOverlayCloses() throws Exception {
        TestGame game = TestGame.start();
        TestMachine.Screen screen = TestMachine.placeAndOpen(game);
        TestMachine.Tile server = (TestMachine.Tile) game.player.field_70170_p.func_147438_o(0, 64, 0);
        BaseSettingsGui overlay = screen.getSettingsGui();
        assertNotSame(server.getSettings(), overlay.getSettings());
        overlay.initGui(screen);
        // Eight buttons after a repeated initGui match the eight cells clicked below, so a re-init
        // does not pile the old buttons onto the new ones.
        assertEquals(8, overlay.getButtonsSettings().size(), "a second init builds the side buttons anew");
        click(screen, screen.guiLeft() + 150, screen.guiTop() + 5);
        assertTrue(overlay.isVisible());

        // Cell corners lie on a 19-pixel grid and each click lands 17 pixels inside its cell, so
        // {119, 26} is clicked at left+136, top+43 and gives UP.
        int[][] cells = {{119, 26}, {138, 26}, {100, 45}, {119, 45}, {138, 45}, {100, 64}, {119, 64}, {100, 26}};
        List<Side> onServer = new ArrayList<>();
        for (int[] cell : cells) {
            click(screen, overlay.getGuiLeft() + cell[0] + 17, overlay.getGuiTop() + cell[1] + 17);
            // The two settings objects are distinct, so equality after each click shows the choice
            // reached the server tile.
            assertEquals(server.getSettings().getSide(), overlay.getSettings().getSide());
            onServer.add(server.getSettings().getSide());
        }
        assertEquals(Arrays.asList(UP, BEHIND, LEFT, UNKNOWN, RIGHT, FORWARD, DOWN, DISABLED), onServer);

        screen.func_73863_a(0, 0, 0);
        click(screen, overlay.getGuiLeft() + 256 - 30, overlay.getGuiTop() + 8);
        assertFalse(overlay.isVisible());
        // The overlay is reopened for each code; the key hides only the overlay, and the container
        // screen stays current.
        for (int code : new int[]{1, 18}) {
            click(screen, screen.guiLeft() + 150, screen.guiTop() + 5);
            key(screen, 'x', code);
            assertFalse(overlay.isVisible());
            assertSame(screen, game.client.field_71462_r);
        }
        key(screen, 'x', 1);
        assertNull(game.client.field_71462_r);
    }

    @Test
    void whileTheOverlayShowsItTakesDrawingClicksKeysAndTooltips() throws Exception {
        TestGame game = TestGame.start();
        TestMachine.Screen screen = TestMachine.placeAndOpen(game);
        BaseSettingsGui overlay = screen.getSettingsGui();
        // The point 11,11 lies inside both the Start button (10 to 30) and the Stop button (12 to
        // 32).
        int startX = screen.guiLeft() + 11, startY = screen.guiTop() + 11;
        click(screen, screen.guiLeft() + 150, screen.guiTop() + 5);
        game.client.field_71466_p.clearDrawnStrings();

        screen.func_73863_a(overlay.getGuiLeft() + 120, overlay.getGuiTop() + 27, 0);
        // rects fills only from the screen's two drawing overrides, so an empty list means the
        // screen drew none of its own textures under the overlay.
        assertTrue(screen.rects.isEmpty());
        assertTrue(game.client.field_71466_p.drawnStrings.contains("Конфигурация"));
        assertEquals("§fВыталкивать предметы", overlay.lastHoveringText.get(0));
        screen.func_73863_a(startX, startY, 0);
        assertTrue(screen.lastHoveringText.isEmpty());

        click(screen, startX, startY);
        key(screen, 'x', 1);
        assertTrue(screen.pressed.isEmpty());
        assertSame(screen, game.client.field_71462_r);
        click(screen, startX, startY);
        // Stop also covers 11,11, yet only Start is recorded.
        assertEquals(Arrays.asList("Start"), screen.pressed);
    }
}
