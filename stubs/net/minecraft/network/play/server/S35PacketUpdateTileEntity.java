/** Stand-in for Minecraft's S35PacketUpdateTileEntity (host game, not available here): a tile's data for the client's tile at the same position. */
package net.minecraft.network.play.server;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;

public class S35PacketUpdateTileEntity extends Packet {
    private final int x;
    private final int y;
    private final int z;
    private final int action;
    private final NBTTagCompound nbt;

    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound nbt) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.action = action;
        this.nbt = nbt;
    }


    public NBTTagCompound func_148857_g() {
        return nbt;
    }

    /** The client's tile at this position reads a copy of the data (as if it came over the wire). */
    @Override
    public void applyOnClient(Minecraft mc) {
        if (mc.field_71441_e == null) {
            return;
        }
        TileEntity tile = mc.field_71441_e.func_147438_o(x, y, z);
        if (tile != null) {
            NBTTagCompound copy = nbt == null ? null : (NBTTagCompound) nbt.func_74737_b();
            tile.onDataPacket(CLIENT_CONNECTION, new S35PacketUpdateTileEntity(x, y, z, action, copy));
        }
    }
}
