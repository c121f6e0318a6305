/** Stand-in for Minecraft's ICrafting (host game, not available here): a listener of a container (the player who has it open); the client's copy of the slots is not modelled, so it is told nothing. */
package net.minecraft.inventory;

public interface ICrafting {
}
