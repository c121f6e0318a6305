/*
 * Checks the example press block built on the library's block base. It covers registration, facing
 * on placement, and opening the container on both server and client. It also covers drops on
 * survival and creative breaks, metadata drops, side icons and creative tab lookup by name.
 * drops() lists a world's item entities as text so that whole drops can be compared.
 */
package ru.bravazo.ticglib.api.common.block;

import static org.junit.jupiter.api.Assertions.*;
import static ru.bravazo.ticglib.api.Press.stone;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.api.Press;

class BaseBlocksTest {
    /** Dropped stacks: count, item and the work count of a tagged one. */
    static List<String> drops(World world) {
        List<String> drops = new ArrayList<>();
        for (Object o : world.field_72996_f) {
            ItemStack s = o instanceof EntityItem ? ((EntityItem) o).func_92059_d() : null;
            // Each entry is the count, the registry name and, for a tagged stack, its work value
            // appended directly, e.g. "1 examplemod:press7".
            if (s != null) drops.add(s.field_77994_a + " " + Item.field_150901_e.func_148750_c(s.func_77973_b()) + (s.func_77942_o() ? s.func_77978_p().func_74762_e("work") : ""));
        }
        return drops;
    }

    @Test
    void placedFacingThePlayerOpensItsGuiAndDropsItsItems() throws Exception {
        TestGame game = TestGame.start();
        World world = game.player.field_70170_p;
        assertSame(Press.BLOCK, Block.field_149771_c.func_82594_a("examplemod:press"));

        Press.Tile tile = Press.place(game, 0, 0);
        assertEquals(0, world.func_72805_g(0, 64, 0), "front to the south, where the player stands");
        assertEquals(0, game.client.field_71441_e.func_72805_g(0, 64, 0));

        assertTrue(Press.click(game, null, 0, 0));
        // The server container holds the very tile that was placed, and the client container holds
        // the client world's tile at the same spot.
        assertSame(tile, ((Press.Cont) game.player.field_71070_bA).tileEntity);
        Press.Cont onClient = (Press.Cont) ((Press.Screen) game.client.field_71462_r).field_147002_h;
        assertSame(game.client.field_71441_e.func_147438_o(0, 64, 0), onClient.tileEntity);

        tile.func_70299_a(0, stone(16));
        tile.work = 7;
        assertTrue(game.player.field_71134_c.func_73084_b(0, 64, 0));
        List<String> drops = drops(world);
        assertTrue(drops.remove("1 examplemod:press7"), "the tile was still there when the drop was made");
        // Non-stone entries add 99, so the sum is 16 only when every other drop is stone totalling
        // the 16 put in slot 0.
        assertEquals(16, drops.stream().mapToInt(d -> d.endsWith(":stone") ? Integer.parseInt(d.split(" ")[0]) : 99).sum());
    }

    @Test
    void clicksThatOpenNothingAndACreativeBreak() throws Exception {
        TestGame game = TestGame.start();
        World world = game.player.field_70170_p;
        Press.Tile tile = Press.place(game, 0, 0);
        game.player.func_70095_a(true);
        assertFalse(Press.click(game, null, 0, 0), "a sneaking click is left to the held item");
        game.player.func_70095_a(false);
        // The client-side activation still reports that it was handled, but the player keeps the
        // inventory container and no screen opens.
        assertTrue(Press.BLOCK.func_149727_a(game.client.field_71441_e, 0, 64, 0, game.client.field_71439_g, 1, 0, 0, 0));
        assertSame(game.player.field_71069_bz, game.player.field_71070_bA);
        assertNull(game.client.field_71462_r);

        world.func_72921_c(0, 64, 0, 3, 2);
        assertEquals(0, Press.BLOCK.getNBTDrop(world, 0, 64, 0, tile).func_77960_j());
        // The drop's damage comes from metadata 3 only when no tile is given; with the tile it is
        // 0.
        assertEquals(3, Press.BLOCK.getNBTDrop(world, 0, 64, 0, null).func_77960_j());
        tile.func_70299_a(1, stone(5));
        game.player.field_71075_bZ.field_75098_d = true;
        game.player.field_71134_c.func_73084_b(0, 64, 0);
        // In creative the press item itself is not dropped, only the slot contents.
        assertEquals("[5 minecraft:stone]", drops(world).toString());
    }

    @Test
    void iconsBySideAndCreativeTabsByName() {
        // Every method of the proxy icon returns the name it was registered under, so func_94215_i
        // reports that name.
        Press.BLOCK.func_149651_a(name -> (IIcon) Proxy.newProxyInstance(IIcon.class.getClassLoader(), new Class<?>[] {IIcon.class}, (p, m, a) -> name));
        String names = "";
        for (int side = 0; side < 6; side++) names += " " + Press.BLOCK.func_149691_a(side, 3).func_94215_i().replace("examplemod:press_", "");
        assertEquals(" bottom top side side side side", names);
        assertSame(CreativeTabs.field_78028_d, Press.BLOCK.getCreativeTab("REDSTONE"));
        // An unknown tab name falls back to CreativeTabs.field_78032_a[2].
        assertSame(CreativeTabs.field_78032_a[2], Press.BLOCK.getCreativeTab("nothing"));
    }
}
