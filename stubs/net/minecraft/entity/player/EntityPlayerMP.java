/** Stand-in for Minecraft's EntityPlayerMP (host game, not available here): the server's player with its connection, server and game-mode manager. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    /** playerNetServerHandler: set by the NetHandlerPlayServer made for this player at login. */
    public NetHandlerPlayServer field_71135_a;
    /** mcServer */
    public final MinecraftServer field_71133_b;
    /** theItemInWorldManager */
    public final ItemInWorldManager field_71134_c;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, ItemInWorldManager manager) {
        super(world, profile);
        this.field_71133_b = server;
        this.field_71134_c = manager;
        manager.field_73090_b = this;
    }

    /** setPositionAndUpdate: through the connection, so the client moves too. */
    @Override
    public void func_70634_a(double x, double y, double z) {
        if (field_71135_a != null) {
            field_71135_a.func_147364_a(x, y, z, field_70177_z, field_70125_A);
        } else {
            super.func_70634_a(x, y, z);
        }
    }

    /** sendContainerToPlayer: the client's copy of a container's slots is not modelled, nothing is sent. */
    public void func_71120_a(Container container) {
    }
}
