/** Stand-in for Minecraft's PlayerManager (host game, not available here): the players a server world tracks. */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerManager {
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    /** addPlayer */
    public void func_72683_a(EntityPlayerMP player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    /** removePlayer */
    public void func_72695_c(EntityPlayerMP player) {
        players.remove(player);
    }
}
