/*
 * Builds a three-slot machine the way another mod ("examplemod") would, through TICLib's block,
 * tile entity, container and registry API, and adds helpers that place and click it as a test
 * player. When the class loads, the static block registers BLOCK, with the active mod id set to
 * examplemod only around that call. Each processCommonTick call on Tile turns one set of its
 * recipe into one stone in slot 2. Cont lays out the tile's slots and then the player's, and the
 * block puts the tile's custom NBT on the stack it drops.
 */
package ru.bravazo.ticglib.api;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.material.Material;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.ModRegistry;
import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.common.block.BlockBaseModsContainerRotating;
import ru.bravazo.ticglib.api.common.block.IBlockTileEntityWithGui;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

/** Another mod's machine on TICLib's API, registered by that mod's own registry. */
public class Press extends BlockBaseModsContainerRotating<Press.Tile, Press.Cont, Press.Screen>
        implements IBlockTileEntityWithGui<Press.Tile, Press.Cont, Press.Screen> {
    /** Slots 0-1 take input (not from below), slot 2 is the exported output; 16 a slot. */
    public static class Tile extends BaseTileEntity {
        /**
         * Counts every processCommonTick call, whether or not a recipe ran, and is saved and
         * loaded with the tile's NBT.
         */
        public int work;
        /**
         * While recipe is null the press only counts work.
         */
        public ItemStack[] recipe;

        /**
         * Three slots with the per-slot limit of 16, and settings turned on.
         */
        public Tile() { super("press", 3, 16); setEnableSettings(true); }

        /** One set of its recipe becomes one stone. */
        protected void processCommonTick() {
            work++;
            // A stone goes to slot 2 only after removeSets returns true for one set.
            if (recipe != null && InventoryUtil.removeSets(this, 1, recipe, null, false, true, false, true))
                InventoryUtil.tryAddStack(this, stone(1), 2, 1, true);
        }

        protected void processClientTick() {}
        public int[] getExportSlots() { return new int[] {2}; }
        /**
         * Only slots 0 and 1 accept items here.
         */
        public boolean func_94041_b(int i, ItemStack s) { return i < 2; }
        /**
         * Side 0 gets no slots, and every other side gets slots 0 and 1.
         */
        public int[] func_94128_d(int side) { return side == 0 ? new int[0] : new int[] {0, 1}; }
        public boolean func_102007_a(int i, ItemStack s, int side) { return true; }
        public boolean func_102008_b(int i, ItemStack s, int side) { return true; }

        /**
         * The superclass runs first in both directions, so the base tile's data is kept next to
         * "work".
         */
        public void writeCustomNBT(NBTTagCompound nbt) { super.writeCustomNBT(nbt); nbt.func_74768_a("work", work); }
        public void readCustomNBT(NBTTagCompound nbt) { super.readCustomNBT(nbt); work = nbt.func_74762_e("work"); }
    }

    /** Tile slots 0-2, then the hotbar (3-11) and the main inventory (12-38). */
    public static class Cont extends BaseContainer<Tile> {
        public Cont(EntityPlayer player, Tile tile) {
            super(player, tile);
            // Three slots in a row, 18 pixels apart, at x 44, 62 and 80 and y 35.
            for (int i = 0; i < 3; i++) addSpecialSlot(new Slot(tile, i, 44 + i * 18, 35));
            bindPlayerInventory(player.field_71071_by, 8, 84, 142);
        }
    }

    public static class Screen extends GuiContainer {
        Screen(Cont container) { super(container); }
        /**
         * Draws nothing, because the tests only need the screen object.
         */
        protected void func_146976_a(float f, int x, int y) {}
    }

    /**
     * The smallest IMod: a mod id and a logger, both named examplemod.
     */
    public static final IMod MOD = new IMod() {
        public String getModId() { return "examplemod"; }
        public Logger getLogger() { return LogManager.getLogger("examplemod"); }
    };
    public static final Press BLOCK = new Press();

    static {
        Loader.instance().setActiveModId("examplemod");
        // Of the registry's methods only registerBlocks does anything, and only it is called here,
        // with true for client.
        new ModRegistry<IMod>(MOD) {
            public void registerBlocks(boolean client) { registerBlock(BLOCK, client); }
            public void registerItems(boolean c) {}
            public void registerFluids(boolean c) {}
            public void registerRecipes(boolean c) {}
            public void registerNetworkMessages() {}
        }.registerBlocks(true);
        Loader.instance().setActiveModId(null);
    }

    Press() { super(Material.field_151573_f, "examplemod", "press"); }

    /**
     * Tile creation goes through the base class's createTileEntityNew.
     */
    public TileEntity func_149915_a(World world, int meta) { return createTileEntityNew(world, meta); }
    /**
     * Every activation goes through onBlockActivated with MOD; the side and hit coordinates are
     * not passed on.
     */
    public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float hx, float hy, float hz) { return onBlockActivated(w, x, y, z, p, MOD); }

    public Class<? extends Tile> tileEntityClass() { return Tile.class; }
    public Cont constructContainer(EntityPlayer player, Tile tile) { return new Cont(player, tile); }
    public Screen constructGui(Cont container) { return new Screen(container); }

    /** It drops itself with its work. */
    public boolean doNormalDrops(World w, int x, int y, int z) { return false; }

    protected void processDrop(World w, int x, int y, int z, BaseTileEntity tile, ItemStack drop) {
        // A new tag is put on the drop and filled by writeCustomNBT, replacing any tag the drop
        // had. With no tile, the drop stays plain.
        if (tile != null) tile.writeCustomNBT(drop.field_77990_d = new NBTTagCompound());
    }

    /** The player, 3 blocks south looking north, right-clicks (x, 64, z) with the stack. */
    public static boolean click(TestGame game, ItemStack held, int x, int z) {
        // Puts the player at the centre of column x, 3.5 blocks along +z from the target, with yaw
        // 180 and pitch 0.
        game.player.func_70012_b(x + 0.5, 64, z + 3.5, 180, 0);
        // Clicks side 1 of the block at (x, 64, z) at hit point (0.5, 1.0, 0.5) and returns what
        // that call returns.
        return game.player.field_71134_c.func_73078_a(game.player, game.player.field_70170_p, held, x, 64, z, 1, 0.5F, 1F, 0.5F);
    }

    /** Places a press at (x, 64, z) as that player: it faces south. */
    public static Tile place(TestGame game, int x, int z) {
        click(game, new ItemStack(BLOCK), x, z);
        // Reads back whatever tile entity is now at that spot and casts it to Tile.
        return (Tile) game.player.field_70170_p.func_147438_o(x, 64, z);
    }

    public static ItemStack stone(int n) { return new ItemStack(Blocks.field_150348_b, n); }

    /**
     * An empty slot counts as 0.
     */
    public static int size(IInventory inv, int slot) { return inv.func_70301_a(slot) == null ? 0 : inv.func_70301_a(slot).field_77994_a; }
}
