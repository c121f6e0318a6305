package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;

import ic2.api.energy.tile.IEnergyTile;

/** Stand-in for the base of the IC2 energy-net events: carries the tile that joins or leaves the net. */
public class EnergyTileEvent extends Event {
    public final IEnergyTile energyTile;

    public EnergyTileEvent(IEnergyTile energyTile) {
        this.energyTile = energyTile;
    }
}
