/** Stand-in for Minecraft's ISaveHandler (host game, not available here): the world directory. */
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler {
    File func_75765_b();
}
