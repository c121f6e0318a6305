/*
 * Checks the press's container: shift-clicks between player and tile slots, the merging rules, the
 * reach limit, and a container built without a tile. open() clicks the placed press and returns
 * the server's container. tileSlots() shows the three tile slot sizes as text.
 */
package ru.bravazo.ticglib.api.common.inventory.container;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.ticglib.api.Press.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.Press;

class BaseContainerTest {
    static Press.Cont open(TestGame game) {
        Press.click(game, null, 0, 0);
        return (Press.Cont) game.player.field_71070_bA;
    }

    static String tileSlots(Press.Tile tile) { return size(tile, 0) + " " + size(tile, 1) + " " + size(tile, 2); }

    @Test
    void shiftClicksBetweenPlayerAndMachineAndTileDataToTheScreen() throws Exception {
        TestGame game = TestGame.start();
        Press.Tile tile = Press.place(game, 0, 0);
        Press.Cont cont = open(game);
        Press.Tile client = ((Press.Cont) ((Press.Screen) game.client.field_71462_r).field_147002_h).tileEntity;
        ItemStack[] hand = game.player.field_71071_by.field_70462_a;
        hand[0] = stone(40);
        tile.work = 9;

        // Container index 3 is the player's hand[0], because the tile's slots 0 to 2 come first.
        assertNull(cont.func_82846_b(game.player, 3));
        assertEquals("0 0 16", tileSlots(tile), "the last tile slot first, up to its limit");
        assertEquals(24, hand[0].field_77994_a);
        cont.func_82846_b(game.player, 3);
        cont.func_82846_b(game.player, 3);
        // The 40 stone split as 16 into slot 2, then 16 into slot 1, then the last 8 into slot 0,
        // one slot per click.
        assertEquals("8 16 16", tileSlots(tile));
        assertNull(hand[0]);
        // The shift-clicks also sent the tile's data to the client copy.
        assertEquals(9, client.work, "the tile's packet went to the listening player");

        // Index 1 is tile slot 1, whose 16 stone go back into the empty hand[0].
        cont.func_82846_b(game.player, 1);
        assertEquals(16, hand[0].field_77994_a);
        assertNull(tile.func_70301_a(1));
    }

    @Test
    void mergeTopsUpEqualStacksThenFillsAnEmptySlot() throws Exception {
        TestGame game = TestGame.start();
        Press.Tile tile = Press.place(game, 0, 0);
        Press.Cont cont = open(game);
        ItemStack tagged = stone(10);
        tagged.func_77982_d(new NBTTagCompound());
        tile.func_70299_a(2, tagged);
        tile.func_70299_a(1, stone(10));
        ItemStack[] hand = game.player.field_71071_by.field_70462_a;
        hand[9] = stone(10);

        cont.func_82846_b(game.player, 12);
        // Of the 10 in hand[9], 6 top slot 1 up to 16 and 4 go into empty slot 0; the tagged stack
        // in slot 2 stays at 10.
        assertEquals("4 16 10", tileSlots(tile), "not onto the tagged stack");
        assertNull(hand[9]);

        hand[9] = stone(5);
        tile.func_70299_a(0, stone(16));
        cont.func_82846_b(game.player, 12);
        // Slots 0 and 1 are full and slot 2's tag blocks merging, so none of the 5 stone move.
        assertEquals(5, hand[9].field_77994_a, "a full machine takes nothing");
    }

    @Test
    void withoutATileOrOutOfReach() throws Exception {
        TestGame game = TestGame.start();
        EntityPlayerMP player = game.player;
        Press.place(game, 0, 0);
        Press.Cont cont = open(game);
        assertTrue(cont.func_75145_c(player));
        player.func_70107_b(0.5, 64, 8.6);
        assertFalse(cont.func_75145_c(player), "more than 8 blocks away");

        BaseContainer<Press.Tile> empty = new BaseContainer<>(player, null);
        // Building a container with a null tile resets the player's open container to the
        // inventory one.
        assertSame(player.field_71069_bz, player.field_71070_bA, "the player's screen was closed");
        empty.bindPlayerInventory(player.field_71071_by, 8, 84, 142);
        player.field_71071_by.field_70462_a[0] = stone(3);
        assertNull(empty.func_82846_b(player, 0));
        assertEquals(3, size(player.field_71071_by, 0));
    }
}
