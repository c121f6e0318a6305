/*
 * Combines Forge's IFluidHandler with IStreamable, so a manager both moves fluid and streams its
 * state through a ByteBuf. BaseContainer instances are reported through containerAdded,
 * updateGuiData with the listening players, and containerRemoved. Tanks are fetched by index, and
 * processTankUpdate takes either a tank index with its FluidStack or no arguments.
 */
package ru.bravazo.ticglib.api.common.fluids.tanks;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ICrafting;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.fluids.IFluidTank;

import ru.bravazo.ticglib.api.common.fluids.data.IStreamable;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;

public interface ITankManager extends IFluidHandler, IStreamable
{

    public abstract void containerAdded(BaseContainer<?> container, ICrafting icrafting);

    public abstract void updateGuiData(BaseContainer<?> container, List<EntityPlayerMP> listeners);

    public abstract void containerRemoved(BaseContainer<?> container);

    public abstract IFluidTank getTank(int index);

    public abstract void processTankUpdate(int tank, FluidStack fluidStack);

    public abstract void processTankUpdate();

}
