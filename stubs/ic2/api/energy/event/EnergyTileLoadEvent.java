package ic2.api.energy.event;

public class EnergyTileLoadEvent {
}
