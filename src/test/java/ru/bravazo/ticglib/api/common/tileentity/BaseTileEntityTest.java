/*
 * Checks BaseTileEntity through the press: work on a tick rate, syncing to the client on a
 * separate rate, and exporting to the facing side. It also covers the 60-tick wait when the
 * inventory is unchanged, BaseInventory stack limits, and NBT reading and writing with and without
 * side settings.
 */
package ru.bravazo.ticglib.api.common.tileentity;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.ticglib.api.Press.stone;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.Press;
import ru.bravazo.ticglib.api.common.inventory.BaseInventory;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.Side;

class BaseTileEntityTest {
    @Test
    void worksOnItsTickRateSyncsAndExportsToItsFront() throws Exception {
        TestGame game = TestGame.start();
        Press.Tile tile = Press.place(game, 0, 0), front = Press.place(game, 0, 1), back = Press.place(game, 0, -1);
        Press.Tile client = (Press.Tile) game.client.field_71441_e.func_147438_o(0, 64, 0);
        tile.setTickRate(2);
        tile.setDataSendTickRate(5);
        tile.getSettings().setSide(Side.FORWARD);
        tile.func_70299_a(2, stone(5));

        for (int i = 0; i < 9; i++) game.server.tick();
        // At rate 2, nine ticks give 4 works; the client still shows 0 and slot 2 has not
        // exported.
        assertEquals(4, tile.work);
        assertEquals(0, client.work);
        assertEquals(5, Press.size(tile, 2));

        game.server.tick();
        assertEquals(5, tile.work);
        // The tenth tick brings work to 5, and the client copy to 5 along with its settings.
        assertEquals(5, client.work);
        assertEquals(Side.FORWARD, client.getSettings().getSide(), "settings go along");
        assertNull(tile.func_70301_a(2));
        // FORWARD sends slot 2 to the press placed at 0,1, on the block's front; the press behind
        // it gets nothing.
        assertEquals(5, Press.size(front, 0));
        assertNull(back.func_70301_a(0));
    }

    @Test
    void unchangedExportWaitsFor60AndRate0TicksAlways() throws Exception {
        TestGame game = TestGame.start();
        Press.Tile tile = Press.place(game, 0, 0), front = Press.place(game, 0, 1);
        tile.setTickRate(3);
        tile.getSettings().setSide(Side.FORWARD);
        tile.func_70299_a(2, stone(5));
        // Once marked unchanged, the export waits: the stone is still there after 59 ticks and
        // gone on the 60th.
        tile.getInternalInventory().inventoryChanged = false;
        for (int i = 0; i < 59; i++) game.server.tick();
        assertNotNull(tile.func_70301_a(2));
        game.server.tick();
        assertNull(tile.func_70301_a(2));
        assertEquals(20, tile.work);
        // 60 ticks at rate 3 give 20 works, while the front press, with its rate untouched,
        // counted all 60.
        assertEquals(60, front.work);
    }

    @Test
    void inventoryLimits() {
        BaseInventory inv = new BaseInventory("inv", 3, 32);
        ItemStack big = stone(40);
        inv.func_70299_a(0, big);
        assertEquals(32, big.field_77994_a, "cut in place");
        assertEquals(32, inv.func_70298_a(0, 64).field_77994_a);
        assertNull(inv.func_70301_a(0));
        inv.func_70299_a(0, stone(30));
        assertNull(inv.func_70298_a(0, 0));
        // 30 in a 32-limit slot takes only 2 of the 5 asked for, and the return is that count.
        assertEquals(2, inv.incrStackSize(0, 5));
        inv.func_70299_a(1, new ItemStack(Items.field_151079_bi, 10));
        // Pearls reach their own limit of 16 before the slot limit, so only 6 of the 10 are added.
        assertEquals(6, inv.incrStackSize(1, 10), "pearls stop at 16");

        assertFalse(inv.addItem(0, 3, stone(33)));
        assertNull(inv.func_70301_a(2), "all or nothing");
        // 33 exceeds the 32 limit of the only empty slot, so nothing moves; 20 does fit and lands
        // in slot 2.
        assertTrue(inv.addItem(0, 3, stone(20)));
        assertEquals(20, Press.size(inv, 2));
    }

    @Test
    void nbtWithSettingsOnlyWhenEnabled() {
        // Reading Press.BLOCK makes sure the press and its tile registration are loaded before
        // func_145827_c rebuilds a tile from NBT.
        assertNotNull(Press.BLOCK, "the press's tile is registered");
        Press.Tile a = new Press.Tile();
        a.func_70299_a(1, stone(7));
        a.work = 3;
        a.getSettings().setSide(Side.LEFT);
        NBTTagCompound nbt = new NBTTagCompound();
        a.func_145841_b(nbt);
        Press.Tile b = (Press.Tile) TileEntity.func_145827_c(nbt);
        assertEquals(7, Press.size(b, 1));
        assertEquals(3, b.work);
        assertEquals(Side.LEFT, b.getSettings().getSide());

        b.func_145839_a(new NBTTagCompound());
        assertEquals(7, Press.size(b, 1), "a missing inv tag leaves the slots");
        NBTTagCompound empty = new NBTTagCompound();
        new Press.Tile().func_145841_b(empty);
        // An empty compound changes nothing, but the tag written by a fresh tile clears slot 1.
        b.func_145839_a(empty);
        assertNull(b.func_70301_a(1), "an emptied inventory reads back empty");
        b.setEnableSettings(false);
        b.getSettings().setSide(Side.UP);
        b.func_145839_a(nbt);
        // With settings disabled, reading leaves the side at UP, and writing omits sideSettings.
        assertEquals(Side.UP, b.getSettings().getSide());
        b.func_145841_b(empty = new NBTTagCompound());
        assertFalse(empty.func_74764_b("sideSettings"));
        // The update packet sent to the client carries no inv entry.
        assertFalse(((S35PacketUpdateTileEntity) a.func_145844_m()).func_148857_g().func_74764_b("inv"), "the client gets no inventory");
    }
}
