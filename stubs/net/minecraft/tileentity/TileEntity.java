/** Stand-in for Minecraft's TileEntity (host game, with Forge's additions; not available here): only what TICLib and the other stand-ins call. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> CLASS_TO_NAME = new HashMap<Class<? extends TileEntity>, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;

    /** Maps a tile entity class to the id saved in its NBT. */
    public static void func_145826_a(Class<? extends TileEntity> tileClass, String id) {
        if (NAME_TO_CLASS.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
        NAME_TO_CLASS.put(id, tileClass);
        CLASS_TO_NAME.put(tileClass, id);
    }

    /** Makes the tile named by the "id" key and loads it; null when the id is unknown or it fails. */
    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<? extends TileEntity> tileClass = NAME_TO_CLASS.get(nbt.func_74779_i("id"));
        if (tileClass == null) return null;
        try {
            TileEntity tile = tileClass.newInstance();
            tile.func_145839_a(nbt);
            return tile;
        } catch (Exception e) {
            return null;
        }
    }

    public World func_145831_w() {
        return field_145850_b;
    }

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        this.field_145851_c = nbt.func_74762_e("x");
        this.field_145848_d = nbt.func_74762_e("y");
        this.field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String id = CLASS_TO_NAME.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    /** Called every tick by the world. */
    public void func_145845_h() {
    }

    /** Forge: false stops the world from ticking this tile. */
    public boolean canUpdate() {
        return true;
    }

    /** The metadata of this tile's block, read from the world. */
    public int func_145832_p() {
        return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
    }

    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145850_b.func_147476_b(field_145851_c, field_145848_d, field_145849_e, this);
        }
    }

    /** The packet that carries this tile's state to clients; none by default. */
    public Packet func_145844_m() {
        return null;
    }

    /** Forge: the client receives a tile's description packet. */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public void func_145829_t() {
        this.field_145846_f = false;
    }

    /** Forge: the chunk holding this tile is unloaded. */
    public void onChunkUnload() {
    }
}
