/** Stand-in for Minecraft's Entity (host game, not available here): position, motion, box, rotation, riding, dimension, NBT and Forge's entity data. */
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    /** boundingBox, kept around the position by func_70107_b. */
    public AxisAlignedBB field_70121_D;
    /** isDead */
    public boolean field_70128_L;
    public int field_71093_bK;
    /** ridingEntity */
    public Entity field_70154_o;
    /** riddenByEntity */
    public Entity field_70153_n;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;

    protected UUID entityUniqueID = UUID.randomUUID();
    private boolean sneaking;
    private NBTTagCompound customEntityData;

    public Entity(World world) {
        this.field_70170_p = world;
        if (world != null) {
            this.field_71093_bK = world.field_73011_w.field_76574_g;
        }
        // Unlike Minecraft, no data watcher is made and no subclass init hook runs here.
        func_70107_b(0, 0, 0);
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        // Minecraft grows the box from its low corner without moving it; this stub rebuilds it
        // centred on the position.
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** setPosition: also moves the box (feet at y, centred on x and z). */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = field_70130_N / 2.0D;
        this.field_70121_D = AxisAlignedBB.func_72330_a(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** setWorld */
    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** mountEntity: this entity rides the given one; null gets off what it rides. */
    public void func_70078_a(Entity vehicle) {
        // Unlike Minecraft, getting off leaves the rider where it stands instead of setting it on
        // top of the vehicle.
        if (field_70154_o != null && field_70154_o.field_70153_n == this) {
            field_70154_o.field_70153_n = null;
        }
        field_70154_o = vehicle;
        if (vehicle != null) {
            if (vehicle.field_70153_n != null && vehicle.field_70153_n != this) {
                vehicle.field_70153_n.field_70154_o = null;
            }
            vehicle.field_70153_n = this;
        }
    }

    /** Forge's per-entity data compound (saved as "ForgeData"). */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    /** writeToNBTOptional: with the "id" of a registered, living entity that carries no rider. */
    public boolean func_70039_c(NBTTagCompound nbt) {
        String id = EntityList.func_75621_b(this);
        if (field_70128_L || id == null || field_70153_n != null) {
            return false;
        }
        nbt.func_74778_a("id", id);
        func_70109_d(nbt);
        return true;
    }

    /** writeToNBT */
    public void func_70109_d(NBTTagCompound nbt) {
        NBTTagList pos = new NBTTagList();
        pos.func_74742_a(new NBTTagDouble(field_70165_t));
        pos.func_74742_a(new NBTTagDouble(field_70163_u));
        pos.func_74742_a(new NBTTagDouble(field_70161_v));
        nbt.func_74782_a("Pos", pos);
        NBTTagList motion = new NBTTagList();
        motion.func_74742_a(new NBTTagDouble(field_70159_w));
        motion.func_74742_a(new NBTTagDouble(field_70181_x));
        motion.func_74742_a(new NBTTagDouble(field_70179_y));
        nbt.func_74782_a("Motion", motion);
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTTagFloat(field_70177_z));
        rotation.func_74742_a(new NBTTagFloat(field_70125_A));
        nbt.func_74782_a("Rotation", rotation);
        // Unlike Minecraft, fall distance, fire, air, on-ground and portal cooldown are neither
        // written here nor read back.
        nbt.func_74768_a("Dimension", field_71093_bK);
        nbt.func_74772_a("UUIDMost", entityUniqueID.getMostSignificantBits());
        nbt.func_74772_a("UUIDLeast", entityUniqueID.getLeastSignificantBits());
        if (customEntityData != null) {
            nbt.func_74782_a("ForgeData", customEntityData);
        }
        func_70014_b(nbt);
    }

    /** readFromNBT */
    public void func_70020_e(NBTTagCompound nbt) {
        NBTTagList pos = nbt.func_150295_c("Pos", 6);
        NBTTagList motion = nbt.func_150295_c("Motion", 6);
        NBTTagList rotation = nbt.func_150295_c("Rotation", 5);
        if (motion.func_74745_c() == 3) {
            // Minecraft zeroes any stored motion component larger than 10 in size; this stub keeps
            // it.
            field_70159_w = motion.func_150309_d(0);
            field_70181_x = motion.func_150309_d(1);
            field_70179_y = motion.func_150309_d(2);
        }
        if (rotation.func_74745_c() == 2) {
            field_70177_z = rotation.func_150308_e(0);
            field_70125_A = rotation.func_150308_e(1);
        }
        if (pos.func_74745_c() == 3) {
            func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        }
        field_71093_bK = nbt.func_74762_e("Dimension");
        if (nbt.func_74764_b("UUIDMost")) {
            entityUniqueID = new UUID(nbt.func_74763_f("UUIDMost"), nbt.func_74763_f("UUIDLeast"));
        }
        if (nbt.func_74764_b("ForgeData")) {
            customEntityData = nbt.func_74775_l("ForgeData");
        }
        func_70037_a(nbt);
    }

    /** writeEntityToNBT: a subclass's own data. */
    protected void func_70014_b(NBTTagCompound nbt) {
    }

    /** readEntityFromNBT: a subclass's own data. */
    protected void func_70037_a(NBTTagCompound nbt) {
    }
}
