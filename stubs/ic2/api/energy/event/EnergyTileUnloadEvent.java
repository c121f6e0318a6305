package ic2.api.energy.event;

import ic2.api.energy.tile.IEnergyTile;

/** Stand-in for IC2's event (posted on MinecraftForge.EVENT_BUS) that removes a tile from the energy net. */
public class EnergyTileUnloadEvent extends EnergyTileEvent {
    public EnergyTileUnloadEvent(IEnergyTile energyTile) {
        super(energyTile);
    }
}
