/** Stand-in for Minecraft's PlayerManager (host game, not available here): chunks are not modelled, so a world has no chunk watchers to add players to. */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerManager {
    /** addPlayer: nothing to watch. */
    public void func_72683_a(EntityPlayerMP player) {
    }

    /** removePlayer */
    public void func_72695_c(EntityPlayerMP player) {
    }
}
