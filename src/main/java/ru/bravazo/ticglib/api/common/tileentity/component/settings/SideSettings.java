/*
 * Holds one Side for a block and saves it in NBT as a nested compound under sideSettings, inside
 * which Side writes its ordinal. The no-argument constructor leaves the side as DISABLED.
 * readFromNBT keeps the current side when the key is absent, and getCurrentSide resolves the side
 * through the block metadata.
 */
package ru.bravazo.ticglib.api.common.tileentity.component.settings;

import java.util.Objects;

import javax.annotation.Nonnull;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

import ru.bravazo.simplecore.api.nbt.INBTSerializable;

public class SideSettings
        implements INBTSerializable
{
    /**
     * The field initializer runs before this body, so the passed side replaces the DISABLED
     * default.
     */
    public SideSettings(Side side) {this.side = side;}

    private Side side = Side.DISABLED;

    public Side getSide() {return side;}

    public SideSettings copy()
    {
        return new SideSettings(side);
    }

    public void setSide(@Nonnull Side side)
    {
        this.side = Objects.requireNonNull(side, "Side cannot be null!");
    }


    public ForgeDirection getCurrentSide(int blockMeta)
    {
        // A DISABLED side throws here, because Side.toForgeDirection refuses it.
        return side.toForgeDirection(blockMeta);
    }


    @Override
    public void writeToNBT(NBTTagCompound nbt)
    {
        NBTTagCompound data = new NBTTagCompound();
        side.writeToNBT(data);
        nbt.func_74782_a("sideSettings", data);
    }

    @Override
    public void readFromNBT(NBTTagCompound nbt)
    {
        if (nbt.func_74764_b("sideSettings"))
        {
            NBTTagCompound data = nbt.func_74775_l("sideSettings");
            side = Side.readFromNBT(data);
        }
    }

    public SideSettings() { }
}
