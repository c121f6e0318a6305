package ic2.api.energy.tile;

public interface IEnergyTile {
}
