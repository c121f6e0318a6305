/*
 * A small machine built on the library's base classes for the GUI tests: a one-slot tile with side
 * settings on, its container, a screen that records button presses and drawing calls instead of
 * rendering, and the block that ties them together. placeAndOpen puts the block in the world and
 * activates it, so the client's current screen becomes a Screen. click and key then feed events to
 * that screen and run its input pass at once.
 */
package ru.bravazo.ticglib.api.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.client.gui.button.StandardButton;
import ru.bravazo.ticglib.api.client.gui.button.settings.StateSettingsIconsEnum;
import ru.bravazo.ticglib.api.client.utils.helper.RenderHelper;
import ru.bravazo.ticglib.api.common.block.BlockBaseContainer;
import ru.bravazo.ticglib.api.common.block.IBlockTileEntityWithGui;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

/** A machine as another mod writes one: a tile with side settings, its container, its screen and its block. */
public class TestMachine extends BlockBaseContainer<TestMachine.Tile, TestMachine.Cont, TestMachine.Screen>
        implements IBlockTileEntityWithGui<TestMachine.Tile, TestMachine.Cont, TestMachine.Screen> {
    public static class Tile extends BaseTileEntity {
        public Tile() {
            super("machine", 1, 64);
            // Turns on the side settings that the overlay tests read and change.
            setEnableSettings(true);
        }
        public boolean func_94041_b(int slot, ItemStack stack) { return true; }
        protected void processCommonTick() {}
        protected void processClientTick() {}
        /**
         * Every side sees only slot 0, and the three checks around this accept any item.
         */
        public int[] func_94128_d(int side) { return new int[]{0}; }
        public boolean func_102007_a(int slot, ItemStack stack, int side) { return true; }
        public boolean func_102008_b(int slot, ItemStack stack, int side) { return true; }
    }

    public static class Cont extends BaseContainer<Tile> {
        Cont(EntityPlayer player, Tile tile) {
            super(player, tile);
            // The tile slot is added first, so the player inventory slots follow it in the
            // container's indexes.
            addSpecialSlot(new Slot(tile, 0, 80, 35));
            bindPlayerInventory(player.field_71071_by, 8, 84, 142);
        }
    }

    /** Settings button at +150/+5; a "Start" button at +10/+10 and a second one under it at +12/+12. */
    public static class Screen extends BaseGuiContainer {
        public final List<int[]> rects = new ArrayList<>();
        public final List<String> pressed = new ArrayList<>();
        public List<ItemStack> cycle = new ArrayList<>();
        public String extraTooltip;

        Screen(Cont container) { super(container, 150, 5); }

        public void func_73866_w_() {
            // super runs first, so the two buttons below are appended after whatever it adds.
            super.func_73866_w_();
            // Start spans 10 to 30 and Stop spans 12 to 32 on both axes, so they overlap. Each
            // button records its label in pressed when it fires.
            field_146292_n.add(new StandardButton(1, guiLeft() + 10, guiTop() + 10, 20, 20, true, StateSettingsIconsEnum.UP, "Start", "runs it", b -> pressed.add("Start")));
            field_146292_n.add(new StandardButton(2, guiLeft() + 12, guiTop() + 12, 20, 20, true, null, "Stop", "halts it", b -> pressed.add("Stop")));
        }

        protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
            bindTexture("testmod", "machine");
            // Items are drawn only when cycle has some: once by the screen's own method at x 40
            // and once by RenderHelper's at x 60.
            if (!cycle.isEmpty()) {
                drawItemStacksIntoGUI(cycle, 40, 20, 0.5);
                RenderHelper.drawItemStacksIntoGUI(cycle, 60, 20, 1);
            }
        }

        protected void func_146979_b(int mouseX, int mouseY) {
            if (extraTooltip != null) tooltip.add(extraTooltip);
        }

        /**
         * Both overrides record their arguments instead of drawing: six values here, and four for
         * the icon form with no icon reference.
         */
        public void func_73729_b(int x, int y, int u, int v, int width, int height) { rects.add(new int[]{x, y, u, v, width, height}); }
        public void func_94065_a(int x, int y, IIcon icon, int width, int height) { rects.add(new int[]{x, y, width, height}); }
        RenderItem items() { return field_146296_j; }
    }

    public static final TestMachine BLOCK = new TestMachine();

    TestMachine() { super(Material.field_151576_e, "testmod", "machine"); }

    public TileEntity func_149915_a(World world, int meta) { return new Tile(); }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
        // The hit side and hit point are dropped; opening goes through the base onBlockActivated
        // with the mod instance.
        return onBlockActivated(world, x, y, z, player, TICLib.getInstance());
    }

    public Class<? extends Tile> tileEntityClass() { return Tile.class; }
    public Cont constructContainer(EntityPlayer player, Tile tile) { return new Cont(player, tile); }
    public Screen constructGui(Cont container) { return new Screen(container); }

    /** Places the machine at 0,64,0 on the server and right-clicks it with the player; returns the client's screen. */
    public static Screen placeAndOpen(TestGame game) {
        World world = game.player.field_70170_p;
        world.func_147465_d(0, 64, 0, BLOCK, 0, 3);
        // Activates the block as the test's player, hitting side 1 at the block's centre.
        BLOCK.func_149727_a(world, 0, 64, 0, game.player, 1, 0.5F, 0.5F, 0.5F);
        // Gives null if nothing opened; a screen of any other class makes the cast throw.
        return (Screen) game.client.field_71462_r;
    }

    /** A left click at x, y as the player gives it, read by the screen on the next input pass. */
    public static void click(BaseGuiContainer screen, int x, int y) {
        // A press and a release of button 0 are queued, and func_146269_k is called at once so the
        // screen handles them before click returns.
        Mouse.addEvent(x, y, 0, true);
        Mouse.addEvent(x, y, 0, false);
        screen.func_146269_k();
    }

    /**
     * Queues a press and a release of the key with character c and the given code, then runs the
     * input pass as click does.
     */
    public static void key(BaseGuiContainer screen, char c, int code) {
        Keyboard.addKeyEvent(c, code, true);
        Keyboard.addKeyEvent(c, code, false);
        screen.func_146269_k();
    }
}
