/*
 * Exercises InventoryUtil's removal, lookup, insertion and sided transfer helpers on plain
 * BaseInventory objects and on placed presses. wool() builds one wool item with a given damage
 * value, so exact and loose matches can be told apart.
 */
package ru.bravazo.ticglib.api.common.inventory.utils;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.ticglib.api.Press.*;
import static ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil.*;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityHopper;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.Press;
import ru.bravazo.ticglib.api.common.inventory.BaseInventory;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;

class InventoryUtilTest {
    static ItemStack wool(int colour) { return new ItemStack(Blocks.field_150325_L, 1, colour); }

    @Test
    void aMachineTakesItsRecipeExactFirstThenLoose() throws Exception {
        TestGame game = TestGame.start();
        Press.Tile tile = Press.place(game, 0, 0);
        tile.recipe = new ItemStack[] {wool(0)};
        tile.func_70299_a(0, wool(14));
        tile.func_70299_a(1, wool(0));
        game.server.tick();
        // After one tick, the exact match in slot 1 is used up even though slot 0 comes first;
        // slot 0's damage-14 wool is left.
        assertEquals(14, tile.func_70301_a(0).func_77960_j(), "the white wool went first");
        assertNull(tile.func_70301_a(1));
        game.server.tick();
        // The second tick takes the non-matching damage value too, and the output slot then holds
        // 2.
        assertNull(tile.func_70301_a(0));
        assertEquals(2, size(tile, 2));
    }

    @Test
    void setsAllOrNothingAndContainerItems() {
        BaseInventory inv = new BaseInventory("inv", 4, 64);
        ItemStack tagged = new ItemStack(Items.field_151079_bi, 2);
        tagged.func_77982_d(new NBTTagCompound());
        inv.func_70299_a(0, new ItemStack(Blocks.field_150325_L, 3));
        inv.func_70299_a(1, tagged);
        ItemStack[] twoWhite = {wool(0), wool(0)};
        // Two sets of two white wool need 4, and slot 0 holds only 3, so nothing is removed.
        assertNull(removeSets(inv, 2, twoWhite, null, false, true, true));
        assertEquals(3, size(inv, 0), "nothing taken");
        assertFalse(contains(inv, new ItemStack[] {wool(0)}, 1, 3));
        ItemStack[] pearl = {new ItemStack(Items.field_151079_bi)};
        assertFalse(removeSets(inv, 1, pearl, null, false, false, false, true));
        // The same call with the seventh argument true lets the tagged pearls count, and it takes
        // one of the two.
        assertTrue(removeSets(inv, 1, pearl, null, false, false, true, true));
        assertEquals(1, size(inv, 1));
        BaseInventory stock = new BaseInventory("stock", 2, 64);
        stock.func_70299_a(0, stone(37));
        stock.func_70299_a(1, new ItemStack(Items.field_151079_bi, 7));
        // Four sets of one stone and one pearl take 4 of each: stone goes from 37 to 33 and pearls
        // from 7 to 3.
        assertTrue(removeSets(stock, 4, new ItemStack[] {stone(1), pearl[0]}, null, false, false, false, true), "more sets than kinds");
        assertEquals(33, size(stock, 0));
        assertEquals(3, size(stock, 1));

        Item bucket = new Item();
        inv.func_70299_a(2, new ItemStack(new Item().func_77642_a(bucket), 1));
        removeSets(inv, 1, new ItemStack[] {inv.func_70301_a(2)}, null, true, false, false);
        // With the fifth argument true, removing the item leaves an item of bucket in slot 2, the
        // item it was built with through func_77642_a.
        assertSame(bucket, inv.func_70301_a(2).func_77973_b());
    }

    @Test
    void addStackMakesNoItems() {
        BaseInventory inv = new BaseInventory("inv", 2, 64);
        inv.func_70299_a(0, stone(60));
        assertTrue(tryAddStack(inv, stone(10), true));
        // The two 64-limit slots hold 128 in all, so 60 + 10 = 70 fits.
        assertEquals(70, size(inv, 0) + size(inv, 1));
        // Another 60 would make 130, which is over that 128, so with true nothing is added.
        assertFalse(tryAddStack(inv, stone(60), true), "all of it must fit");
        assertEquals(70, size(inv, 0) + size(inv, 1));
        assertTrue(tryAddStack(inv, stone(60), false));
        // With false, as much as fits goes in, filling both slots to 128.
        assertEquals(128, size(inv, 0) + size(inv, 1));
    }

    @Test
    void sidedTransfersAndExportsWithoutHoppers() throws Exception {
        TestGame game = TestGame.start();
        Press.Tile tile = Press.place(game, 0, 0), south = Press.place(game, 0, 1), west = Press.place(game, -1, 0);
        ItemStack load = stone(40);
        // Side 0 takes nothing, so the whole 40 comes back.
        assertEquals(40, transferItemTo(tile, load, 0, false), "nothing goes in from below");
        assertEquals(8, transferItemTo(tile, load, 1, true));
        assertNull(tile.func_70301_a(0), "only simulated");
        assertEquals(8, transferItemTo(tile, load, 1, false));
        assertEquals(32, size(tile, 0) + size(tile, 1));
        // The return is what was left over: the two input slots take 32, so 40 - 32 = 8. The stack
        // that was passed in still holds 40.
        assertEquals(40, load.field_77994_a);

        TileEntityHopper hopper = new TileEntityHopper();
        game.player.field_70170_p.func_147455_a(0, 64, -1, hopper);
        south.func_70299_a(0, new ItemStack(Items.field_151079_bi, 16));
        south.func_70299_a(1, new ItemStack(Items.field_151079_bi, 16));
        tile.func_70299_a(2, stone(12));
        tile.getSettings().setSide(Side.DISABLED);
        exportItemsToNeighborFromSide(tile, new int[] {2});
        // With the side set to DISABLED, the 12 stone stay put.
        assertEquals(12, size(tile, 2));
        tile.getSettings().setSide(Side.UNKNOWN);
        exportItemsToNeighborFromSide(tile, new int[] {2});
        assertNull(tile.func_70301_a(2));
        assertNull(hopper.func_70301_a(0));
        // With UNKNOWN, the stone goes to the west press. It goes neither to the hopper to the
        // north nor to the south press, whose first two slots hold pearls.
        assertEquals(12, size(west, 0));
    }
}
