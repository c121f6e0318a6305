/*
 * Resolves players by name or UUID, reads a player's saved NBT from disk, stores and reads an
 * owner GameProfile in entity data, and teleports players along with whatever they ride.
 * teleportEntity is the entry point: within one dimension it moves the entity directly, across
 * dimensions it goes through teleportToDimensionNew, which runs handleEntityTransition, then
 * reSpawnEntity for non-players or finalizePlayerTeleport for players. In both paths a ridden
 * vehicle is detached, moved first by the same routine, and remounted afterwards.
 */
package ru.bravazo.ticglib.api.utils.helpers;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.play.server.S07PacketRespawn;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.UsernameCache;

public class EntityPlayerUtils {
    public static EntityPlayer getPlayerFromGameProfiler(String nick) {
        return MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(nick);
    }

    public static UUID getPlayerUUID(String username){
        // Linear, case-sensitive scan of UsernameCache; null when no entry matches, and with
        // duplicate names whichever entry the map yields first wins.
        for(Map.Entry<UUID, String> name : UsernameCache.getMap().entrySet()){
            if(username.equals(name.getValue())){
                return name.getKey();
            }
        }
        return null;
    }

    public static NBTTagCompound getPlayerDataFile(String playerName) {
        UUID uuid = getPlayerUUID(playerName);
        if(uuid != null) {
            // Always reads from dimension 0's save folder, giving <world>/playerdata/<uuid>.dat;
            // null for an unknown name or a missing or unreadable file.
            File worldDir = DimensionManager.getWorld(0).func_72860_G().func_75765_b();
            File dataFile = new File((worldDir.getAbsolutePath().trim() + File.separator + "playerdata" + File.separator + uuid + ".dat"));
            return readNBT(dataFile);
        }
        return null;
    }

    public static EntityPlayer getPlayerFromEntityData(Entity ent) {
        GameProfile gameProfileFromBD  = getGameProfileFromEntity(ent);
        if(gameProfileFromBD != null) {
            return getPlayerFromGameProfiler(gameProfileFromBD.getName());
        }
        return null;
    }

    public static GameProfile getGameProfileFromEntity(Entity ent) {
        // Expects a compound under the key "owner" in getEntityData; a missing key or a profile
        // without a name gives null.
        if(ent != null && ent.getEntityData().func_74764_b("owner")){
            GameProfile gameProfile = NBTUtil.func_152459_a(ent.getEntityData().func_74775_l("owner"));
            if(gameProfile != null && gameProfile.getName() != null){
                return gameProfile;
            }
        }
        return null;
    }

    public static NBTTagCompound setGameProfilerInNBT(EntityPlayer player) {
        if(player != null && player.func_146103_bH() != null) {
            // The returned compound is the form getGameProfileFromEntity reads back once it is
            // stored under "owner".
            NBTTagCompound nbt = new NBTTagCompound();
            NBTUtil.func_152460_a(nbt, player.func_146103_bH());
            return nbt;
        }
        return null;
    }

    public static void transferPlayer(EntityPlayerMP player, EntityPlayer playersTarget) {
        // Takes the target's current position and its field_71093_bK as the destination dimension.
        teleportEntity(player, playersTarget.field_70165_t, playersTarget.field_70163_u, playersTarget.field_70161_v,  playersTarget.field_71093_bK);
    }
    public static void transferPlayer(EntityPlayerMP player, int dimension, double posX, double posY, double posZ) {
        teleportEntity(player, posX, posY, posZ, dimension);
    }

    @Nullable
    private static NBTTagCompound readNBT(File file) {
        if (file.exists() && file.isFile()) {
            // Tries CompressedStreamTools.func_74796_a on a stream first, then
            // CompressedStreamTools.func_74797_a on the file; null if both fail.
            try (InputStream inputstream = Files.newInputStream(file.toPath())) {
                return CompressedStreamTools.func_74796_a(inputstream);
            } catch (Exception e) {
                try {
                    return CompressedStreamTools.func_74797_a(file);
                } catch (Exception ex) {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    private static Entity teleportEntity(Entity entity, double x, double y, double z, int worldId) {
        // Compares the current world's provider id with worldId to choose the cross-dimension
        // path.
        if (entity.field_70170_p.field_73011_w.field_76574_g != worldId) {
            teleportToDimensionNew(entity, x, y, z, worldId);
            return entity;
        } else {
            Entity vehicle = entity.field_70154_o;
            if (vehicle != null) {
                entity.func_70078_a(null);
                // The vehicle is moved before its rider so the remount below happens at the new
                // spot.
                vehicle = teleportEntity(vehicle, x, y, z, worldId);
            }
            // Players are moved through func_70634_a, other entities through func_70107_b, then
            // both get func_70012_b with their own rotation.
            if (entity instanceof EntityPlayerMP) {
                ((EntityPlayerMP)entity).func_70634_a(x, y, z);
            } else {
                entity.func_70107_b(x, y, z);
            }
            entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
            if (vehicle != null) {
                entity.func_70078_a(vehicle);
            }
            return entity;
        }
    }

    private static Entity teleportToDimensionNew(Entity entity, double x, double y, double z, int dim) {

        Entity vehicle = entity.field_70154_o;

        if (vehicle != null) {
            entity.func_70078_a(null);
            vehicle = teleportToDimensionNew(vehicle, x, y, z, dim);
        }

        // Arrival height is raised half a block, so y 64 becomes 64.5 for both rider and vehicle.
        y += 0.5D;
        int oldDim = entity.field_70170_p.field_73011_w.field_76574_g;
        MinecraftServer server = MinecraftServer.func_71276_C();
        WorldServer worldserver = server.func_71218_a(oldDim);
        WorldServer worldserverNew = server.func_71218_a(dim);

        // The entity is updated in its old world before leaving it.
        worldserver.func_72866_a(entity, false);

        handleEntityTransition(entity, worldserver, worldserverNew, x, y, z, dim);

        // Non-players are rebuilt in the new world from NBT, and the copy goes on from here. Players
        // are finalised instead.
        if (!(entity instanceof EntityPlayerMP)) {
            entity = reSpawnEntity(entity, worldserverNew, x, y, z, dim);
        }
        if (entity instanceof EntityPlayerMP) {
            finalizePlayerTeleport((EntityPlayerMP) entity, worldserver, worldserverNew, x, y, z, oldDim, dim);
        }
        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);

        // After remounting, a second teleportEntity call with the target dimension places rider
        // and vehicle together again.
        if (vehicle != null) {
            if(entity instanceof EntityPlayerMP) {
                worldserverNew.func_72866_a(entity, true);
            }
            entity.func_70078_a(vehicle);
            worldserverNew.func_72939_s();
            teleportEntity(entity, x, y, z, dim);
        }
        return entity;
    }

    private static void handleEntityTransition(Entity entity, WorldServer worldserver, WorldServer worldserverNew, double x, double y, double z, int dim) {
        if (entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) entity;
            // Players get the new dimension and a respawn packet built from it before being
            // removed from the old world through func_72973_f; other entities only get the
            // dimension field.
            player.field_71093_bK = dim;
            player.field_71135_a.func_147359_a(new S07PacketRespawn(player.field_71093_bK, player.field_70170_p.field_73013_u,
                    player.field_70170_p.func_72912_H().func_76067_t(), player.field_71134_c.func_73081_b()));
            worldserver.func_72973_f(player);
            player.field_70128_L = false;
        } else {
            entity.field_71093_bK = dim;
            entity.field_70128_L = false;
        }

        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
        // Chunk index is the floored block coordinate shifted by 4, e.g. x 100 gives chunk 6 and
        // x -0.5 gives chunk -1.
        worldserverNew.field_73059_b.func_73158_c((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
        // The entity is positioned and its target chunk loaded before it is added to the new world
        // and given that world through func_70029_a.
        worldserverNew.func_72838_d(entity);
        worldserverNew.func_72866_a(entity, false);
        entity.func_70029_a(worldserverNew);
    }

    /**
     * Returns the copy made from NBT. When the copy cannot be created, nothing is spawned and the
     * old instance is returned.
     */
    private static Entity reSpawnEntity(Entity entity, WorldServer worldserverNew, double x, double y, double z, int dim) {
        NBTTagCompound nbt = new NBTTagCompound();
        // field_70128_L is false while func_70039_c writes the NBT and set true afterwards, so the
        // old instance keeps that flag even when no copy is made.
        entity.field_70128_L = false;

        entity.func_70039_c(nbt);

        entity.field_70128_L = true;
        Entity copy = EntityList.func_75615_a(nbt, worldserverNew);
        if (copy != null) {
            entity = copy;
            entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
            worldserverNew.func_72838_d(entity);
            entity.func_70029_a(worldserverNew);
            entity.field_71093_bK = dim;
        }
        return entity;
    }

    private static void finalizePlayerTeleport(EntityPlayerMP player, WorldServer worldserver, WorldServer worldserverNew, double x, double y, double z, int oldDim, int dim) {
        // Order matters here: the player leaves the old world's func_73040_p and joins the new one
        // before the chunk is loaded and the position sent through field_71135_a.
        worldserver.func_73040_p().func_72695_c(player);

        worldserverNew.func_73040_p().func_72683_a(player);
        worldserverNew.field_73059_b.func_73158_c((int) Math.floor(player.field_70165_t) >> 4, (int) Math.floor(player.field_70161_v) >> 4);
        worldserverNew.func_72866_a(player, false);
        player.field_71135_a.func_147364_a(x, y, z, player.field_70177_z, player.field_70125_A);
        player.field_71134_c.func_73080_a(worldserverNew);
        player.field_71133_b.func_71203_ab().func_72354_b(player, worldserverNew);
        player.field_71133_b.func_71203_ab().func_72385_f(player);

        // FML listeners see the old and new dimension ids after the server lists have been
        // updated, and the position is set once more afterwards.
        FMLCommonHandler.instance().firePlayerChangedDimensionEvent(player, oldDim, dim);


        player.func_70634_a(x, y, z);
        player.func_70012_b(x, y, z, player.field_70177_z, player.field_70125_A);
    }

}
