/*
 * Tests the GUI kit on TestMachine's screen and on bare widgets by reading what drawing leaves
 * behind. It reads the rectangles the screen records, the vertices in Tessellator.field_78398_a,
 * the bound textures, the stacks the item renderers drew and the last tooltip lines. The tests
 * cover texture binding and tooltips, item cycling driven by client ticks, the hover rule,
 * progress bar fill from four sides with clamping, and the fluid gauges.
 */
package ru.bravazo.ticglib.api.client.gui;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.ticglib.api.client.gui.widget.ProgressBar.RenderDirection.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidTank;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticglib.api.client.gui.button.StateButton;
import ru.bravazo.ticglib.api.client.gui.button.settings.StateSettingsIconsEnum;
import ru.bravazo.ticglib.api.client.gui.widget.ProgressBar;
import ru.bravazo.ticglib.api.client.gui.widget.WidgetLiquidLevel;
import ru.bravazo.ticglib.api.client.gui.widget.WidgetVerticalFluidLevel;
import ru.bravazo.ticglib.api.client.utils.helper.RenderHelper;

class GuiKitTest {
    /**
     * Builds a java.lang.reflect.Proxy for one interface, where every call is answered by handler.
     */
    static <T> T fake(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    @Test
    void screenBindsItsTextureShowsTheHoveredTooltipAndCyclesItemsEvery40Ticks() throws Exception {
        TestGame game = TestGame.start();
        TestMachine.Screen screen = TestMachine.placeAndOpen(game);
        // Widget positions are relative to these, so expected coordinates add them.
        int left = screen.guiLeft(), top = screen.guiTop();
        ItemStack pearl = new ItemStack(Items.field_151079_bi), stone = new ItemStack(Blocks.field_150348_b);
        screen.cycle = Arrays.asList(pearl, stone);

        // The mouse at (left + 15, top + 15) is inside the start button, which covers offsets 10
        // to 29 (see the hover test).
        screen.func_73863_a(left + 15, top + 15, 0);
        assertTrue(game.client.field_71446_o.boundTextures.contains(new ResourceLocation("testmod:textures/gui/machine.png")));
        // The first rectangle is the whole 176 by 166 background, taken from texture position (0,
        // 0).
        assertArrayEquals(new int[]{left, top, 0, 0, 176, 166}, screen.rects.get(0));
        assertEquals(Arrays.asList("§fStart", "§7§7runs it"), screen.lastHoveringText);
        double[] corner = Tessellator.field_78398_a.vertices.get(0);
        assertArrayEquals(new double[]{left + 10, top + 30, 0, 18 / 256.0, 238 / 256.0}, corner, 1e-6);

        List<ItemStack> drawn = screen.items().drawnStacks, helper = RenderHelper.itemRenderer.drawnStacks;
        // The first stack shown is whichever one the cycle is on when the test starts, so the test
        // does not assume the pearl.
        ItemStack first = drawn.get(drawn.size() - 1);
        assertSame(first, helper.get(helper.size() - 1));
        // After 40 ticks the other stack must show, and after 80 the first again. Both the
        // screen's item renderer and RenderHelper.itemRenderer must have drawn the same object.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 40; i++) game.client.func_71407_l();
            screen.func_73863_a(0, 0, 0);
            ItemStack expected = round == 0 ? (first == pearl ? stone : pearl) : first;
            assertSame(expected, drawn.get(drawn.size() - 1));
            assertSame(expected, helper.get(helper.size() - 1));
        }

        // With extraTooltip set, only that line is shown in place of the button's tooltip.
        screen.extraTooltip = "Energy: 5";
        screen.func_73863_a(left + 15, top + 15, 0);
        assertEquals(Arrays.asList("Energy: 5"), screen.lastHoveringText);

        List<double[]> overlay = Tessellator.field_78398_a.vertices;
        // The expected vertex is the position divided by the scale: 40 / 0.5 = 80 and 20 / 0.5 =
        // 40.
        screen.drawItemStackIntoGUI(pearl, 40, 20, 0.5);
        assertArrayEquals(new double[]{80, 40, 0, 0, 0}, overlay.get(3), "the overlay covers the scaled item");
        // The static helper follows the same rule: 60 / 0.5 = 120.
        RenderHelper.drawItemStackIntoGUI(pearl, 60, 20, 0.5);
        assertArrayEquals(new double[]{120, 40, 0, 0, 0}, overlay.get(3));
    }

    @Test
    void hoverTakesTheTopLeftEdgeButNotTheBottomRight() throws Exception {
        TestMachine.Screen screen = TestMachine.placeAndOpen(TestGame.start());
        GuiButtonBase start = (GuiButtonBase) screen.field_146292_n.get(1);
        int x = screen.guiLeft() + 10, y = screen.guiTop() + 10;
        // The button at offset 10 is 20 pixels wide and high, so offsets 10 to 29 count and 30 and
        // 9 do not.
        assertTrue(start.isMouseOverButton(x, y) && start.isMouseOverButton(x + 19, y + 19));
        assertFalse(start.isMouseOverButton(x + 20, y) || start.isMouseOverButton(x, y + 20) || start.isMouseOverButton(x - 1, y));
        // The expected corner (52, 63) is the button's (50, 60) plus the 2 and 3 passed here.
        new StateButton(3, 50, 60, 20, 20, StateSettingsIconsEnum.UP, 2, 3, null) {
            public void getTooltip(List<String> tooltip) {}
        }.func_146112_a(screen.field_146297_k, 0, 0);
        assertArrayEquals(new double[]{52, 63}, Arrays.copyOf(Tessellator.field_78398_a.vertices.get(3), 2), 1e-6, "the icon offset counts once");
        ProgressBar bar = new ProgressBar(10, 20, 176, 0, 24, 16);
        // A bar at (10, 20) with size 24 by 16 in a GUI at (100, 50) covers x 110 to 133 and y 70
        // to 85.
        assertTrue(bar.isHovered(100, 50, 110, 70) && bar.isHovered(100, 50, 133, 85));
        assertFalse(bar.isHovered(100, 50, 134, 70) || bar.isHovered(100, 50, 110, 86) || bar.isHovered(0, 0, 110, 70));
    }

    @Test
    void progressBarFillsFromEachSideAndClampsProgress() throws Exception {
        TestMachine.Screen screen = TestMachine.placeAndOpen(TestGame.start());
        ProgressBar bar = new ProgressBar(10, 20, 176, 0, 24, 16);
        screen.rects.clear();
        bar.draw(screen, RIGHT, 100, 50, 0.5);
        bar.draw(screen, LEFT, 100, 50, 0.25F);
        bar.draw(screen, BOTTOM, 100, 50, 0.5F);
        bar.draw(screen, TOP, 100, 50, 0.25F);
        bar.draw(screen, RIGHT, 100, 50, 1.5F);
        bar.draw(screen, LEFT, 100, 50, -1.0);
        // RIGHT 0.5 gives 12 of 24 pixels from the left. LEFT 0.25 gives 6 pixels at the right
        // end, at x 110 + 18 = 128 with u 176 + 18 = 194. BOTTOM 0.5 and TOP 0.25 give 8 and 4
        // rows. 1.5 is held to the full bar, and -1.0 to zero width at x 134.
        int[][] expected = {{110, 70, 176, 0, 12, 16}, {128, 70, 194, 0, 6, 16}, {110, 70, 176, 0, 24, 8},
                {110, 82, 176, 12, 24, 4}, {110, 70, 176, 0, 24, 16}, {134, 70, 200, 0, 0, 16}};
        assertArrayEquals(expected, screen.rects.toArray());
        // A null direction throws NullPointerException.
        assertThrows(NullPointerException.class, () -> bar.draw(screen, null, 100, 50, 0.5F));
    }

    @Test
    void fluidGaugesFillFromTheBottomUpToTheirSize() throws Exception {
        TestGame game = TestGame.start();
        TestMachine.Screen screen = TestMachine.placeAndOpen(game);
        IIcon icon = fake(IIcon.class, (p, m, a) -> null);
        Fluid fluid = new Fluid("gauge").setIcons(icon);
        WidgetVerticalFluidLevel gauge = new WidgetVerticalFluidLevel(screen, 150, 10, 40);
        // Against capacity 80, the amounts 40, 500 and 0 fill 20, 40 and 0 pixels up from y 100,
        // drawn in pieces of at most 16: 16 and 4, then 16, 16 and 8. The amount 0 draws nothing,
        // so these five are the last rectangles.
        for (int amount : new int[]{40, 500, 0}) {
            FluidStack stack = new FluidStack(fluid, amount);
            // The tank answers getCapacity with 80 and every other method with the current stack.
            gauge.drawTank(100, 50, fake(IFluidTank.class, (p, m, a) -> m.getName().equals("getCapacity") ? 80 : stack));
        }
        int[][] expected = {{250, 84, 16, 16}, {250, 80, 16, 4}, {250, 84, 16, 16}, {250, 68, 16, 16}, {250, 60, 16, 8}};
        assertArrayEquals(expected, screen.rects.subList(screen.rects.size() - 5, screen.rects.size()).toArray());

        WidgetLiquidLevel level = new WidgetLiquidLevel(game.client, 0xFF0000, 0.5F, 5, 5);
        List<double[]> fill = Tessellator.field_78398_a.vertices;
        int[] widths = new int[3];
        int[][] amounts = {{50, 100}, {0, 100}, {300, 100}};
        for (int i = 0; i < 3; i++) {
            level.draw(amounts[i][0], amounts[i][1]);
            // The fill width is read as the x distance between the first two vertices.
            widths[i] = (int) (fill.get(1)[0] - fill.get(0)[0]);
        }
        // Against 100, half full gives 67, empty still gives 1, and 300 gives 132.
        assertArrayEquals(new int[]{67, 1, 132}, widths);
    }
}
