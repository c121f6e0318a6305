/*
 * Builds elevator blocks in one column at (X, Z) and checks trips, power locks, recipes, drops and
 * icons. A player standing on an elevator who jumps is moved to one block above the next elevator
 * higher up. A sneaking player is moved down, to any colour, even past stone. Neither trip happens
 * when there is no target or no upward speed. Power beside an elevator up to three blocks away
 * stops trips, and this is noticed on a 60-tick check. place and ride put the player in a fixed
 * spot and then let the item or the server ticks act.
 */
package ru.bravazo.ticglib.common.tileentity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TICLib;
import ru.bravazo.ticglib.TestGame;
import ru.bravazo.ticglib.common.block.BlockElevator;

class ElevatorTest {
    /**
     * Every test builds in this column, so both helpers and all asserts line up on it.
     */
    private static final int X = 3;
    private static final int Z = 5;

    /** Stands the player at (X, y - 1, Z - 1) looking along +z and right-clicks with the stack: the item puts the block at (X, y, Z). */
    static void place(TestGame game, ItemStack stack, int y) {
        game.player.func_70634_a(X + 0.5, y - 1, Z - 0.5);
        game.player.field_70177_z = 0;
        game.player.field_70125_A = 0;
        stack.func_77973_b().func_77659_a(stack, game.player.field_70170_p, game.player);
    }

    /** Puts the player on top of the block at (X, y, Z) with that upward speed and sneaking, then runs server ticks. */
    static void ride(TestGame game, int y, double motionY, boolean sneaking, int ticks) {
        // Feet on the block's top face and centred, the same centred spot an up trip lands on.
        game.player.func_70634_a(X + 0.5, y + 1, Z + 0.5);
        game.player.field_70181_x = motionY;
        game.player.func_70095_a(sneaking);
        for (int i = 0; i < ticks; i++) {
            game.server.tick();
        }
    }

    static BlockElevator block() {
        return TICLib.getInstance().getRegistry().getBlockElevator();
    }

    @Test
    void rideUpAndDown() throws Exception {
        TestGame game = TestGame.start();
        World world = game.player.field_70170_p;
        // Three colour-5 elevators; after two placements one is left, so each placement takes one.
        ItemStack stack = new ItemStack(block(), 3, 5);
        place(game, stack, 65);
        place(game, stack, 71);
        assertEquals(1, stack.field_77994_a);
        assertEquals(block(), world.func_147439_a(X, 71, Z));
        assertEquals(5, world.func_72805_g(X, 65, Z));
        assertTrue(world.func_147438_o(X, 65, Z) instanceof TileEntityElevator);

        // A jump at 0.42 from 65 lands centred at 72, one above the upper elevator, with upward
        // speed cleared; the client's player is checked too.
        ride(game, 65, 0.42, false, 1);
        EntityPlayer client = game.client.field_71439_g;
        assertEquals(X + 0.5, game.player.field_70165_t);
        assertEquals(72.0, game.player.field_70163_u);
        assertEquals(Z + 0.5, game.player.field_70161_v);
        assertEquals(0.0, game.player.field_70181_x);
        assertEquals(72.0, client.field_70163_u);

        // Sneaking on the upper elevator goes down to 66 and clears sneaking; the two trips each
        // played one portal sound.
        game.player.func_70095_a(true);
        game.server.tick();
        assertEquals(66.0, game.player.field_70163_u);
        assertFalse(game.player.func_70093_af());
        assertEquals(Collections.nCopies(2, "mob.endermen.portal"), world.playedSounds);
    }

    @Test
    void withNoStopOrNoMoveThePlayerStays() throws Exception {
        TestGame game = TestGame.start();
        World world = game.player.field_70170_p;
        place(game, new ItemStack(block(), 1, 0), 65);
        world.func_147465_d(X, 68, Z, Blocks.field_150348_b, 0, 3);
        // There is no elevator above, so the jump leaves the player at 66; there is none below
        // either, so sneaking moves nothing and sneaking stays set.
        ride(game, 65, 0.42, false, 1);
        assertEquals(66.0, game.player.field_70163_u);
        ride(game, 65, 0.42, true, 1);
        assertEquals(66.0, game.player.field_70163_u);
        assertTrue(game.player.func_70093_af());

        place(game, new ItemStack(block(), 1, 9), 70);
        // With upward speed 0 there is no trip and no sound.
        ride(game, 65, 0, false, 1);
        assertEquals(66.0, game.player.field_70163_u);
        assertTrue(world.playedSounds.isEmpty());
        // Goes down past the stone at 68 to 65, although 70 is colour 9 and 65 is colour 0.
        ride(game, 70, 0.42, true, 1);
        assertEquals(66.0, game.player.field_70163_u, "sneaking goes down whatever the speed, to any colour");
    }

    @Test
    void powerBesideAnElevatorWithinThreeBlocksStopsItFromTheNextCheck() throws Exception {
        TestGame game = TestGame.start();
        World world = game.player.field_70170_p;
        ItemStack stack = new ItemStack(block(), 2, 0);
        place(game, stack, 65);
        place(game, stack, 71);
        // Adds an elevator three blocks east and one four blocks west; power is then put beside
        // the western one.
        world.func_147465_d(X + 3, 65, Z, block(), 0, 3);
        world.func_147465_d(X - 4, 65, Z, block(), 0, 3);
        world.setPower(X - 5, 65, Z, 15);
        // 60 quiet ticks let a check pass while only the four-block one is powered.
        ride(game, 65, 0, false, 60);
        ride(game, 65, 0.42, false, 1);
        assertEquals(72.0, game.player.field_70163_u, "an elevator 4 blocks off does not count");

        // Powers the block beside the elevator that is three blocks off.
        world.setPower(X + 3, 65, Z + 1, 15);
        ride(game, 65, 0.42, false, 1);
        assertEquals(72.0, game.player.field_70163_u, "power is read only every 60 ticks");
        // The jump right after the power comes on still moves the player; 58 more ticks plus the
        // jump tick make 60, and then the player stays at 66.
        ride(game, 65, 0, false, 58);
        ride(game, 65, 0.42, false, 1);
        assertEquals(66.0, game.player.field_70163_u);

        world.setPower(X + 3, 65, Z + 1, 0);
        // In the same way, 59 + 1 = 60 ticks after the power goes off, trips work again.
        ride(game, 65, 0, false, 59);
        ride(game, 65, 0.42, false, 1);
        assertEquals(72.0, game.player.field_70163_u);
    }

    @Test
    void recipeSubtypesNamesDropsAndIcons() throws Exception {
        TestGame game = TestGame.start();
        World world = game.player.field_70170_p;
        Item item = Item.func_150898_a(block());
        List<ItemStack> creative = new ArrayList<>();
        item.func_150895_a(item, block().func_149708_J(), creative);
        assertEquals(16, creative.size());
        // For each wool colour i, eight wool of that colour around the other item in slot 4 make
        // one elevator of damage i, named after the damage, in creative-list order.
        for (int i = 0; i < 16; i++) {
            ItemStack[] grid = new ItemStack[9];
            for (int s = 0; s < 9; s++) {
                grid[s] = new ItemStack(Blocks.field_150325_L, 1, i);
            }
            grid[4] = new ItemStack(Items.field_151079_bi);
            ItemStack out = GameRegistry.findMatchingRecipe(grid);
            assertEquals(item, out.func_77973_b());
            assertEquals(i, out.func_77960_j());
            assertEquals(1, out.field_77994_a);
            assertEquals("tile.elevator." + i, out.func_77977_a());
            assertEquals(i, creative.get(i).func_77960_j());
            // Changing one corner to the next colour (15 wraps to 0) gives no recipe, so all eight
            // must match.
            grid[0] = new ItemStack(Blocks.field_150325_L, 1, (i + 1) % 16);
            assertNull(GameRegistry.findMatchingRecipe(grid));
        }

        world.func_147465_d(X, 65, Z, block(), 7, 3);
        // Harvesting a colour-7 block drops a colour-7 item, so the colour survives the drop.
        block().func_149636_a(world, game.player, X, 65, Z, 7);
        EntityItem drop = (EntityItem) world.field_72996_f.stream().filter(e -> e instanceof EntityItem).findFirst().get();
        assertEquals(7, drop.func_92059_d().func_77960_j());

        List<String> icons = new ArrayList<>();
        // Records each requested icon name and returns null as the icon.
        block().func_149651_a(name -> {
            icons.add(name);
            return null;
        });
        assertEquals(16, new HashSet<>(icons).size());
        // Icons follow wool damage order: 2 is magenta, 3 is light blue.
        assertEquals("ticlib:elevator/elevator_light_blue", icons.get(3));
        assertEquals("ticlib:elevator/elevator_magenta", icons.get(2), "magenta wool (damage 2) gives elevator 2");
        for (String name : icons) {
            // substring(7) removes "ticlib:", so each name maps to a png under
            // /assets/ticlib/textures/blocks/ on the classpath.
            assertNotNull(getClass().getResource("/assets/ticlib/textures/blocks/" + name.substring(7) + ".png"), name);
        }
    }
}
