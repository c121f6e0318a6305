/** Stand-in for Minecraft's IBlockAccess (host game, not available here): read access to blocks, only what TICLib calls. */
package net.minecraft.world;

import net.minecraft.block.Block;

public interface IBlockAccess {
    Block func_147439_a(int x, int y, int z);
}
