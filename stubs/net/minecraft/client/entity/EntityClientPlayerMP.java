/** Stand-in for Minecraft's EntityClientPlayerMP (host game, not available here): the client's own player; closing its screen also closes the shown GUI. */
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer {
    private final Minecraft minecraft;

    public EntityClientPlayerMP(Minecraft minecraft, World world, GameProfile profile) {
        super(world, profile);
        this.minecraft = minecraft;
    }

    @Override
    public void func_71053_j() {
        super.func_71053_j();
        minecraft.func_147108_a(null);
    }
}
