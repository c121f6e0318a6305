/** Stand-in for Minecraft's RenderBlocks (host game, not available here): drawing does nothing. */
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class RenderBlocks {
    /**
     * Unlike Minecraft, faces add no Tessellator vertices and bounds go unset.
     */
    public void func_147775_a(Block block) {}

    public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {}

    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {}

    public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {}

    public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {}

    public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {}

    public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {}
}
