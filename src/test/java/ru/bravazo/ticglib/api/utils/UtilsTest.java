/*
 * Tests TileUtils range and column lookups and packet dispatch in a world from TestGame, plus
 * ItemStackUtils lookups by ore name and by registry string. The registry strings take the form
 * name@meta@nbt. Surrounding spaces are allowed, a meta that cannot be parsed becomes 0, and
 * broken NBT is dropped; the unsafe variant throws a RuntimeException for an unknown item.
 */
package ru.bravazo.ticglib.api.utils;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.common.tileentity.TileEntityElevator;

class UtilsTest {
    @Test
    void findsTilesAroundAndSendsThemToNearbyPlayers() throws Exception {
        TestGame game = TestGame.start();
        World world = game.player.field_70170_p;
        TileEntity[] tiles = {new TileEntityElevator(), new TileEntityElevator(), new TileEntityElevator()};
        world.func_147455_a(0, 64, 0, tiles[0]);
        world.func_147455_a(2, 62, -2, tiles[1]);
        world.func_147455_a(0, 75, 0, tiles[2]);
        // Only tiles[1], which differs by 2 on every axis, is within range 2 of tiles[0]; the tile
        // itself and tiles[2], 11 blocks up, are left out.
        assertEquals(Collections.singletonList(tiles[1]), TileUtils.findTileEntitiesInRange(tiles[0], 2).collect(toList()));
        // The search from 0, 60, 0 returns the two tiles in the column at x 0, z 0, lower first,
        // and skips tiles[1] at x 2, z -2.
        assertEquals(Arrays.asList(tiles[0], tiles[2]), TileUtils.findElevators(world, 0, 60, 0).collect(toList()));

        // The live list of packets sent to the player; count marks where this test's packets
        // begin.
        List<?> sent = game.player.field_71135_a.sentPackets;
        int count = sent.size();
        game.player.func_70107_b(63, 200, 0);
        TileUtils.dispatchTEToNearbyPlayers(world, 0, 64, 0);
        // With the player at 63, 200, 0, the first dispatch for 0, 64, 0 still adds an update
        // packet.
        assertTrue(sent.get(count) instanceof S35PacketUpdateTileEntity);
        game.player.func_70107_b(64.5, 64, 0.5);
        TileUtils.dispatchTEToNearbyPlayers(world, 0, 64, 0);
        TileUtils.dispatchTEToNearbyPlayers(world, 9, 9, 9);
        // Over three calls only one packet was added; the later call for 0, 64, 0 with the player
        // at 64.5, 64, 0.5 and the call for 9, 9, 9, where no tile was put, add none.
        assertEquals(count + 1, sent.size());
    }

    @Test
    void findsStacksInTheOreDictionaryAndTheRegistry() {
        OreDictionary.registerOre("gemB5", new ItemStack(Items.field_151079_bi, 1, 3));
        // The entry was registered with meta 3, and the lookup returns that same meta.
        assertEquals(3, ItemStackUtils.findItemStackInOreDict("gemB5").func_77960_j());
        assertNull(ItemStackUtils.findItemStackInOreDict("gemMissing"));

        // Surrounding spaces are tolerated, a name without a namespace resolves to
        // Items.field_151079_bi, and the NBT part keeps non-ASCII text.
        ItemStack pearl = ItemStackUtils.findItemStackInRegistryUnsafe(" ender_pearl@4@{display:{Name:\"Жемчуг\"}} ");
        assertSame(Items.field_151079_bi, pearl.func_77973_b());
        assertEquals(4, pearl.func_77960_j());
        assertEquals("Жемчуг", pearl.func_77978_p().func_74775_l("display").func_74779_i("Name"));
        // A meta of x gives 0 and unbalanced NBT gives a stack with no tag, while the Optional
        // variant still finds the item.
        ItemStack wool = ItemStackUtils.findItemStackInRegistry("minecraft:wool@x@{broken").get();
        assertEquals(0, wool.func_77960_j());
        assertFalse(wool.func_77942_o());
        assertThrows(RuntimeException.class, () -> ItemStackUtils.findItemStackInRegistryUnsafe("b5:none@1"));
    }
}
