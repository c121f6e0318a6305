package ic2.api.energy.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/** Stand-in for IC2's energy producer: what it offers, its tier, and giving energy out. */
public interface IEnergySource extends IEnergyTile {
    boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction);

    double getOfferedEnergy();

    void drawEnergy(double amount);

    int getSourceTier();
}
