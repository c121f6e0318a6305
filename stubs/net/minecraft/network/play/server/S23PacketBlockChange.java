/** Stand-in for Minecraft's S23PacketBlockChange (host game, not available here): one block and its metadata for the client's world. */
package net.minecraft.network.play.server;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S23PacketBlockChange extends Packet {
    private final int x;
    private final int y;
    private final int z;
    private final Block block;
    private final int meta;

    public S23PacketBlockChange(int x, int y, int z, World world) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.block = world.func_147439_a(x, y, z);
        this.meta = world.func_72805_g(x, y, z);
    }

    @Override
    public void applyOnClient(Minecraft mc) {
        if (mc.field_71441_e != null) {
            mc.field_71441_e.func_147465_d(x, y, z, block, meta, 3);
        }
    }
}
