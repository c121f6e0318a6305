package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/** Stand-in for IC2's energy consumer: what it wants, its tier, and taking energy in. */
public interface IEnergySink extends IEnergyTile {
    boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction);

    double getDemandedEnergy();

    int getSinkTier();

    /** Returns the energy that was not taken. */
    double injectEnergy(ForgeDirection directionFrom, double amount, double voltage);
}
