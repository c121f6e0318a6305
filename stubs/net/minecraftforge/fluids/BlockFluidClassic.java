package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Stand-in for Forge's source-and-flow fluid block: the block of a fluid, which displaces loose blocks. */
public class BlockFluidClassic extends Block {
    public BlockFluidClassic(Fluid fluid, Material material) {
        super(material);
    }

    /** Air and other blocks that do not block movement can be flowed into; the fluid itself cannot. */
    public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        if (block == this) {
            return false;
        }
        Material material = block.func_149688_o();
        return material == Material.field_151579_a || !material.func_76230_c();
    }

    /** Clears the block at the position when it can be displaced. */
    public boolean displaceIfPossible(World world, int x, int y, int z) {
        if (!canDisplace(world, x, y, z)) {
            return false;
        }
        world.func_147468_f(x, y, z);
        return true;
    }
}
