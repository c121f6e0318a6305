package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Stand-in for Forge's event that a player's item was used up, posted on MinecraftForge.EVENT_BUS. */
public class PlayerDestroyItemEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final ItemStack original;

    public PlayerDestroyItemEvent(EntityPlayer player, ItemStack original) {
        this.entityPlayer = player;
        this.original = original;
    }
}
