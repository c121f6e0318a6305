package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Stand-in for Forge's event that a player's item was used up, posted on MinecraftForge.EVENT_BUS (nothing here reads its player or stack). */
public class PlayerDestroyItemEvent extends Event {
    public PlayerDestroyItemEvent(EntityPlayer player, ItemStack original) {}
}
