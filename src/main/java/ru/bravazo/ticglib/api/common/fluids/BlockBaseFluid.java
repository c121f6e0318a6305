/*
 * Wraps a FluidBase in a classic Forge fluid block whose registration name and texture path are
 * derived from the fluid's bare name and the mod id. The constructor links the fluid back to this
 * block. On the client, the icon hook registers one icon, returns it for every side and meta, and
 * passes it to the fluid. Both displacement overrides refuse to act when a single check on the
 * block at the target coordinates holds; otherwise BlockFluidClassic decides.
 */
package ru.bravazo.ticglib.api.common.fluids;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

import ru.bravazo.simplecore.api.registry.IHasRegistrationName;

public class BlockBaseFluid extends BlockFluidClassic implements IHasRegistrationName
{
    private final String registrationName;
    private final String modID;
    private final Fluid fluid;

    public String getRegistrationName()
    {
        return registrationName;
    }

    public String getModID()
    {
        return modID;
    }

    public Fluid getFluid()
    {
        return fluid;
    }

    public BlockBaseFluid(FluidBase fluid, String modID)
    {
        super(fluid, Material.field_151586_h);

        // Example: modID "abc" with a fluid whose register name is "oil" gives "fluid_oil" here
        // and the texture string "abc:liquid/oil_still" below.
        this.registrationName = "fluid_" + fluid.getRegisterName();
        this.modID = modID;
        this.fluid = fluid;

        // The constructor requires a FluidBase because both derived strings use getRegisterName.
        this.fluid.setBlock(this);
        func_149647_a(CreativeTabs.field_78026_f);
        func_149663_c(registrationName);
        func_149658_d(modID+":liquid/" + fluid.getRegisterName() + "_still");
    }

    @Override
    public boolean canDisplace(IBlockAccess world, int x, int y, int z)
    {
        // When this chained check on the block at x, y, z is true, displacement is refused before
        // the superclass rules run.
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d())
            return false;
        return super.canDisplace(world, x, y, z);
    }

    @Override
    public boolean displaceIfPossible(World world, int x, int y, int z)
    {
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d())
            return false;
        return super.displaceIfPossible(world, x, y, z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // The same stored icon is returned for every side and meta value.
        return this.field_149761_L;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // The icon name comes from the texture string set in the constructor, and the fluid
        // receives this same icon.
        this.field_149761_L = iconRegister.func_94245_a(this.func_149641_N());

        this.fluid.setIcons(this.field_149761_L);

    }

}
