/*
 * Reports an object's position as ChunkCoordinates together with the World that holds it.
 */
package ru.bravazo.ticglib.api.common.fluids.tanks;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public interface ILocatable
{
    public ChunkCoordinates getCoordinates();

    public World getWorld();
}
