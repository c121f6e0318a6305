/** Stand-in for Minecraft's EntityClientPlayerMP (host game, not available here): the client's own player; closing its screen also closes the shown GUI and, as the close-window packet does, the server player's container. */
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    private final Minecraft minecraft;

    public EntityClientPlayerMP(Minecraft minecraft, World world, GameProfile profile) {
        super(world, profile);
        this.minecraft = minecraft;
    }

    /** As the close-window packet does, the server's player closes its open container too. */
    @Override
    public void func_71053_j() {
        MinecraftServer server = MinecraftServer.func_71276_C();
        for (Object player : server == null ? Collections.emptyList() : server.func_71203_ab().field_72404_b) {
            if (((EntityPlayer) player).func_110124_au().equals(func_110124_au())) {
                Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
                ((EntityPlayer) player).func_71053_j();
                FMLCommonHandler.instance().setEffectiveSide(previous);
            }
        }
        super.func_71053_j();
        minecraft.func_147108_a(null);
    }
}
