/** Stand-in for Minecraft's World (host game, not available here): blocks, metadata and tile entities by position, entities, tile ticking, box queries, redstone power and block updates sent to the players. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S23PacketBlockChange;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class World implements IBlockAccess {
    /** isRemote: true for the client's world. */
    public boolean field_72995_K;
    public final WorldProvider field_73011_w = new WorldProvider();
    public Random field_73012_v = new Random();
    public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
    /** loadedEntityList */
    public List field_72996_f = new ArrayList();
    /** loadedTileEntityList */
    public List field_147482_g = new ArrayList();
    /** playerEntities */
    public List field_73010_i = new ArrayList();

    protected final ISaveHandler saveHandler;
    private final WorldInfo worldInfo = new WorldInfo();

    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
    private final Map<Long, Integer> power = new HashMap<Long, Integer>();

    /** Stub-only: the name of every sound played in this world, oldest first. */
    public final List<String> playedSounds = new ArrayList<String>();

    /** Stub-only: a world of the given side and dimension (the client's world is remote). */
    public World(boolean remote, int dimension) {
        this(remote, dimension, null);
    }

    protected World(boolean remote, int dimension, ISaveHandler saveHandler) {
        this.field_72995_K = remote;
        this.field_73011_w.field_76574_g = dimension;
        this.saveHandler = saveHandler;
    }

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (y & 0xFFF) << 26) | (long) (z & 0x3FFFFFF);
    }

    public ISaveHandler func_72860_G() {
        return saveHandler;
    }

    public WorldInfo func_72912_H() {
        return worldInfo;
    }

    // ---- blocks ----

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block != null ? block : Blocks.field_150350_a;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(key(x, y, z));
        return meta != null ? meta : 0;
    }

    /**
     * setBlock. On the server the old block is broken (breakBlock) and the new one added
     * (onBlockAdded); the old tile goes, a block that has a tile entity gets a new one. Flag 2 sends
     * the change to the players (server only).
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (y < 0 || y >= 256 || block == null) {
            return false;
        }
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old == block && oldMeta == meta) {
            return false;
        }
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
            metadata.remove(k);
        } else {
            blocks.put(k, block);
            metadata.put(k, meta & 15);
        }
        if (old != block) {
            if (!field_72995_K) {
                old.func_149749_a(this, x, y, z, old, oldMeta);
            }
            func_147475_p(x, y, z);
            if (block.hasTileEntity(meta)) {
                TileEntity tile = block.createTileEntity(this, meta);
                if (tile != null) {
                    func_147455_a(x, y, z, tile);
                }
            }
            if (!field_72995_K) {
                block.func_149726_b(this, x, y, z);
            }
        }
        if ((flags & 2) != 0) {
            func_147471_g(x, y, z);
        }
        return true;
    }

    /** setBlockToAir */
    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /** setBlockMetadataWithNotify; air keeps no metadata. */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        long k = key(x, y, z);
        if (!blocks.containsKey(k)) {
            return false;
        }
        metadata.put(k, meta & 15);
        if ((flags & 2) != 0) {
            func_147471_g(x, y, z);
        }
        return true;
    }

    /**
     * canPlaceEntityOnSide: the spot must hold a replaceable block (air is one) and, unless skipped,
     * no living entity may stand in the block's cube.
     */
    public boolean func_147472_a(Block block, int x, int y, int z, boolean skipCollisionCheck, int side, Entity entity, ItemStack stack) {
        Block present = func_147439_a(x, y, z);
        if (!present.func_149688_o().func_76222_j()) {
            return false;
        }
        if (!skipCollisionCheck) {
            AxisAlignedBB cube = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
            for (Object o : field_72996_f) {
                Entity e = (Entity) o;
                if (e instanceof EntityLivingBase && !e.field_70128_L && e.field_70121_D.func_72326_a(cube)) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---- tile entities ----

    public TileEntity func_147438_o(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    /** setTileEntity: the tile is bound to this world and position and joins the loaded list. */
    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        if (tile == null) {
            return;
        }
        func_147475_p(x, y, z);
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        tile.func_145829_t();
        tiles.put(key(x, y, z), tile);
        field_147482_g.add(tile);
    }

    /** removeTileEntity */
    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tiles.remove(key(x, y, z));
        if (tile != null) {
            tile.func_145843_s();
            field_147482_g.remove(tile);
        }
    }

    /** Stub-only: the chunk (16x16 column) leaves memory: each of its tiles gets onChunkUnload and leaves this world. */
    public void unloadChunk(int chunkX, int chunkZ) {
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            if (tile.field_145851_c >> 4 == chunkX && tile.field_145849_e >> 4 == chunkZ) {
                tiles.remove(key(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
                field_147482_g.remove(tile);
                tile.onChunkUnload();
            }
        }
    }

    /** markTileEntityChunkModified: chunks are not modelled, nothing to flag. */
    public void func_147476_b(int x, int y, int z, TileEntity tile) {
    }

    /** updateEntities: ticks every valid loaded tile entity that updates; invalid ones leave the list. */
    public void func_72939_s() {
        for (Object o : new ArrayList(field_147482_g)) {
            TileEntity tile = (TileEntity) o;
            if (tile.func_145837_r()) {
                field_147482_g.remove(tile);
            } else if (tile.canUpdate()) {
                tile.func_145845_h();
            }
        }
    }

    /** Comparator update after an inventory block changes: comparators are not modelled. */
    public void func_147453_f(int x, int y, int z, Block block) {
    }

    /**
     * markBlockForUpdate: on the server, sends the block at this position and the tile's description
     * packet to every player in this world.
     */
    public void func_147471_g(int x, int y, int z) {
        if (field_72995_K) {
            return;
        }
        Packet blockChange = new S23PacketBlockChange(x, y, z, this);
        TileEntity tile = func_147438_o(x, y, z);
        Packet description = tile != null ? tile.func_145844_m() : null;
        for (Object o : new ArrayList(field_73010_i)) {
            if (o instanceof EntityPlayerMP && ((EntityPlayerMP) o).field_71135_a != null) {
                EntityPlayerMP player = (EntityPlayerMP) o;
                player.field_71135_a.func_147359_a(blockChange);
                if (description != null) {
                    player.field_71135_a.func_147359_a(description);
                }
            }
        }
    }

    // ---- redstone ----

    /** Stub-only: the redstone power (0-15) that the block at this position gives off on every side. */
    public void setPower(int x, int y, int z, int level) {
        if (level <= 0) {
            power.remove(key(x, y, z));
        } else {
            power.put(key(x, y, z), Math.min(level, 15));
        }
    }

    /**
     * getIndirectPowerLevelTo: the power given off by the position towards the side: the block's own
     * weak power or the level set with setPower, whichever is higher.
     */
    public int func_72878_l(int x, int y, int z, int side) {
        Integer level = power.get(key(x, y, z));
        return Math.max(level != null ? level : 0, func_147439_a(x, y, z).func_149709_b(this, x, y, z, side));
    }

    // ---- entities ----

    /** spawnEntityInWorld */
    public boolean func_72838_d(Entity entity) {
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) {
            field_73010_i.add(entity);
        }
        if (!field_72996_f.contains(entity)) {
            field_72996_f.add(entity);
        }
        return true;
    }

    /** getEntitiesWithinAABB: the loaded entities of that class whose box meets the given one. */
    public List func_72872_a(Class clazz, AxisAlignedBB box) {
        List result = new ArrayList();
        for (Object o : field_72996_f) {
            Entity entity = (Entity) o;
            if (clazz.isInstance(entity) && !entity.field_70128_L && entity.field_70121_D.func_72326_a(box)) {
                result.add(entity);
            }
        }
        return result;
    }

    // ---- sounds ----

    /** playSoundAtEntity: recorded in playedSounds. */
    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        playedSounds.add(name);
    }
}
