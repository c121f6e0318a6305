/*
 * Tests the ctp command through the server's command manager: tab completion, teleporting to an
 * online player in the same or another dimension, teleporting to an offline player from their
 * saved data file, and the usage reply. join adds a second player to the server's player list at a
 * chosen dimension and position, with no client of its own. pos puts dimension and coordinates
 * into one string, so the server and client views can be compared. chat collects the plain text of
 * the messages a player received.
 */
package ru.bravazo.ticglib.common.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ICommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.Test;

import ru.bravazo.ticglib.TestGame;

class TeleportCommandTest {
    /**
     * Start of the reply after a teleport; the target's name follows it.
     */
    private static final String DONE = "Вы были телепортированы к игроку: ";

    /** Another player joins the server only (the client stays the test player's), placed in dim at x, y, z. */
    private static EntityPlayerMP join(MinecraftServer server, String name, int dim, double x, double y, double z) {
        WorldServer world = server.func_71218_a(dim);
        // The UUID is derived from the name, so the offline test can compute Dave's again and find
        // his data file.
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        EntityPlayerMP player = new EntityPlayerMP(server, world, new GameProfile(id, name), new ItemInWorldManager(world));
        player.field_71093_bK = dim;
        server.func_71203_ab().func_72355_a(new NetworkManager(false), player);
        player.func_70012_b(x, y, z, 0, 0);
        return player;
    }

    private static String pos(Entity e) {
        // Dimension first, then x, y and z as doubles, e.g. 0 10.5 70.0 -3.5.
        return e.field_70170_p.field_73011_w.field_76574_g + " " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v;
    }

    private static List<String> chat(EntityPlayer player) {
        List<String> lines = new ArrayList<>();
        for (IChatComponent line : player.chatMessages) {
            lines.add(line.func_150260_c());
        }
        return lines;
    }

    @Test
    void ctpTakesAPlayerToAnOnlinePlayerAndCompletesTheOtherNames() throws Exception {
        TestGame game = TestGame.start("Alice");
        join(game.server, "Bob", 0, 10.5, 70, -3.5);
        ICommandManager commands = game.server.func_71187_D();

        // Completion lists only other players: Alice is left out, and the lowercase prefix b still
        // matches Bob.
        assertEquals(Arrays.asList("Bob"), commands.func_71558_b(game.player, "/ctp "));
        assertEquals(Arrays.asList("Bob"), commands.func_71558_b(game.player, "/ctp b"));
        assertEquals(1, commands.func_71556_a(game.player, "/ctp Bob"));

        // The server player and the client's player agree, so the move reached the client too.
        assertEquals("0 10.5 70.0 -3.5", pos(game.player));
        assertEquals("0 10.5 70.0 -3.5", pos(game.client.field_71439_g));
        assertEquals(Arrays.asList(DONE + "Bob"), chat(game.player));
        // The console is no player: the command is refused and nobody moves.
        assertEquals(0, commands.func_71556_a(game.server, "/ctp Alice"));
        // For the console, completion returns null rather than an empty list.
        assertEquals(null, commands.func_71558_b(game.server, "/ctp "));
    }

    /**
     * A bare entity for the player to ride; the second test registers it under an entity name.
     */
    public static class Mount extends Entity {
        public Mount(World world) { super(world); }
    }

    @Test
    void toAPlayerInAnotherDimensionThePlayerChangesWorldOnBothSides() throws Exception {
        TestGame game = TestGame.start("Alice");
        join(game.server, "Bob", -1, 100.5, 40, 20.5);
        EntityList.func_75618_a(Mount.class, "Mount", 90);
        Mount mount = new Mount(game.player.field_70170_p);
        game.player.field_70170_p.func_72838_d(mount);
        game.player.func_70078_a(mount);
        game.server.func_71187_D().func_71556_a(game.player, "/ctp Bob");

        WorldServer nether = game.server.func_71218_a(-1);
        // Across dimensions, the arrival y is the target's plus 0.5 (40 becomes 40.5), while the
        // same-dimension teleport above kept 70.0.
        assertEquals("-1 100.5 40.5 20.5", pos(game.player));
        assertEquals(-1, game.player.field_71093_bK);
        assertTrue(nether.field_73010_i.contains(game.player));
        // The player is no longer listed in dimension 0's world.
        assertTrue(!game.server.func_71218_a(0).field_73010_i.contains(game.player));
        // The client player's world is the client's current world, so the client changed worlds as
        // well.
        assertSame(game.client.field_71441_e, game.client.field_71439_g.field_70170_p);
        assertEquals("-1 100.5 40.5 20.5", pos(game.client.field_71439_g));
        assertEquals(Arrays.asList(DONE + "Bob"), chat(game.player));
        Entity ridden = game.player.field_70154_o;
        // The rider's mount is an entity alive in the nether at the player's new position.
        assertTrue(!ridden.field_70128_L && nether.field_72996_f.contains(ridden), "the player rides the mount's living copy");
        assertEquals("-1 100.5 40.5 20.5", pos(ridden));
    }

    @Test
    void toAnOfflinePlayerThroughTheSavedPositionOrAnErrorWhenItCannotBeRead() throws Exception {
        TestGame game = TestGame.start("Alice");
        // Each player joins and is handed straight to func_72367_e; from then on, ctp reaches them
        // only through saved data.
        game.server.func_71203_ab().func_72367_e(join(game.server, "Carol", 1, 5.5, 60, 7.5));
        game.server.func_71203_ab().func_72367_e(join(game.server, "Dave", 0, 1, 2, 3));
        NBTTagCompound data = new NBTTagCompound();
        // Dave's file is replaced by a Pos list with only two values, which the command cannot
        // read as coordinates.
        NBTTagList twoValues = new NBTTagList();
        twoValues.func_74742_a(new NBTTagDouble(1));
        twoValues.func_74742_a(new NBTTagDouble(2));
        data.func_74782_a("Pos", twoValues);
        File saves = game.server.func_71218_a(0).func_72860_G().func_75765_b();
        UUID dave = UUID.nameUUIDFromBytes("OfflinePlayer:Dave".getBytes(StandardCharsets.UTF_8));
        // Written into playerdata under the UUID computed as in join, replacing what was saved for
        // Dave.
        try (OutputStream out = new FileOutputStream(new File(saves, "playerdata/" + dave + ".dat"))) {
            CompressedStreamTools.func_74799_a(data, out);
        }
        ICommandManager commands = game.server.func_71187_D();

        commands.func_71556_a(game.player, "/ctp Dave");
        // An unknown name adds no chat line, and neither this nor Dave moves the player from 0 0
        // 0.
        commands.func_71556_a(game.player, "/ctp Nobody");
        assertEquals("0 0.0 0.0 0.0", pos(game.player));
        commands.func_71556_a(game.player, "/ctp Carol");

        // From saved data, the arrival in dimension 1 is 5.5, 60.5, 7.5, with y raised by 0.5 as
        // in the nether case.
        assertEquals("1 5.5 60.5 7.5", pos(game.player));
        assertEquals("1 5.5 60.5 7.5", pos(game.client.field_71439_g));
        assertEquals(Arrays.asList("Не смогли прочитать координаты игрока: Dave", DONE + "Carol"), chat(game.player));
    }

    @Test
    void noArgumentOrOnesOwnNameGivesTheCommandsUsage() throws Exception {
        TestGame game = TestGame.start("Alice");
        // Both no argument and the sender's own name in other letter case get the usage line, and
        // the player does not move.
        game.server.func_71187_D().func_71556_a(game.player, "/ctp");
        game.server.func_71187_D().func_71556_a(game.player, "/ctp aLICE");

        String usage = "ctp <nick> - телепортироваться к игроку";
        assertEquals(Arrays.asList(usage, usage), chat(game.player));
        assertEquals("0 0.0 0.0 0.0", pos(game.player));
    }
}
