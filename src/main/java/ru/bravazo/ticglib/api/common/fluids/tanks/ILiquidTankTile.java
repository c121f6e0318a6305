/*
 * Exposes the ITankManager through which callers reach an object's fluid tanks.
 */
package ru.bravazo.ticglib.api.common.fluids.tanks;

public interface ILiquidTankTile
{
    public ITankManager getTankManager();
}
