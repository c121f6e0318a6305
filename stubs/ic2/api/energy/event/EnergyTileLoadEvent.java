package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

/** Stand-in for IC2's event (posted on MinecraftForge.EVENT_BUS) that adds a tile to the energy net. */
public class EnergyTileLoadEvent extends EnergyTileEvent {
    public EnergyTileLoadEvent(IEnergyTile energyTile) {
        super(energyTile);
    }
}
