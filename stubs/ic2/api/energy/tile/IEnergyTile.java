package ic2.api.energy.tile;

/** Stand-in for IC2's mark of a tile that takes part in the energy net. */
public interface IEnergyTile {
}
