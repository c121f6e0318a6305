/*
 * Tests helpers that locate tiles and players around a position, look players up by name or
 * through entity NBT, and format strings. The first test puts the player at 0.5, 64.5, 0.5 and
 * tiles 3, 1 and 4 blocks away to check the range limits. The second checks thousands separators,
 * rounding, the choice among three word forms, line wrapping, tooltip colour prefixes and key
 * names.
 */
package ru.bravazo.ticglib.api.utils.helpers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.common.tileentity.TileEntityElevator;
import ru.bravazo.ticglib.common.tileentity.TileEntityHologram;

class HelpersTest {
    @Test
    void findsThePlayerAndTheTilesAndEntitiesAroundIt() throws Exception {
        EntityPlayerMP player = TestGame.start("Ferz").player;
        World world = player.field_70170_p;
        player.func_70107_b(0.5, 64.5, 0.5);
        TileEntityElevator edge = new TileEntityElevator();
        TileEntityHologram hologram = new TileEntityHologram();
        world.func_147455_a(0, 64, 3, edge);
        world.func_147455_a(1, 64, 0, hologram);
        // This tile at z 4 is one block past range 3, so neither tile list includes it.
        world.func_147455_a(0, 64, 4, new TileEntityElevator());

        // Results come in the order edge then hologram, and the typed variant keeps only the
        // elevator.
        assertEquals(Arrays.asList(edge, hologram), LocatingHelpers.findAllTileEntitiesAround(player, 3));
        assertEquals(Collections.singletonList(edge), LocatingHelpers.findTileEntitiesAround(player, 3, TileEntityElevator.class));
        // The search centre 2, 64, 0 is about 1.66 blocks from the player (dx 1.5, dy 0.5, dz
        // 0.5), inside radius 2.
        assertEquals(Collections.singletonList(player), EntitiesUtils.findNearbyPlayers(world, 2, 64, 0, 2));

        assertSame(player, EntityPlayerUtils.getPlayerFromGameProfiler("Ferz"));
        assertEquals(player.func_110124_au(), EntityPlayerUtils.getPlayerUUID("Ferz"));
        // The name lookup is case-sensitive: lowercase ferz finds no UUID.
        assertNull(EntityPlayerUtils.getPlayerUUID("ferz"));
        Entity pet = new Entity(world) { };
        // The compound built from the player, stored under owner in the entity's data, leads back
        // to the same player object.
        pet.getEntityData().func_74782_a("owner", EntityPlayerUtils.setGameProfilerInNBT(player));
        assertSame(player, EntityPlayerUtils.getPlayerFromEntityData(pet));
    }

    @Test
    void formatsNumbersPluralsTooltipsLinesAndKeyNames() throws Exception {
        assertEquals("1,234,567", StringUtils.formatInt(1234567));
        // 1234.5 rounds up to 1,235.
        assertEquals("1,235", StringUtils.formatDouble(1234.5));
        String forms = "";
        // The first form comes for 1, 21 and 101, the second for 2, 24 and -3, the third for 0, 5,
        // 11, 14 and 112, so numbers ending in 11 to 14 take the third; the fractional 1.5 gets
        // the second.
        for (int n : new int[]{1, 21, 101, 2, 24, -3, 0, 5, 11, 14, 112}) {
            forms += StringUtils.dependName(n, "1", "2", "5");
        }
        assertEquals("111222555552", forms + StringUtils.dependName(1.5, "1", "2", "5"));

        // The input is trimmed, a newline counts as a space, words join up to 4 characters ("a
        // bb"), and a longer word stays whole on its own line.
        assertArrayEquals(new String[]{"a bb", "ccc", "dddddd"}, StringUtils.splitByLength(" a \n bb ccc  dddddd", 4));
        // The title gets §f, and each wrapped line of at most 8 characters gets §7.
        assertEquals(Arrays.asList("§ftitle", "§7one two", "§7three"), StringUtils.addSpecialTooltip("title", "one two three", 8));

        // Replaces the client's key bindings with just these two, so lookups by description
        // resolve among them; the one with -100 displays as an empty string.
        TestGame.start().client.field_71474_y.field_74324_K = new KeyBinding[]{new KeyBinding("key.attack", -100, "m"),
                new KeyBinding("key.jump", 57, "m")};
        assertEquals("SPACE", StringUtils.getKeyDisplayString("key.jump"));
        assertEquals("", StringUtils.getKeyDisplayString("key.attack"));
    }
}
