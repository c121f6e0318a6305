/** Stand-in for Minecraft's IIconRegister (host game, not available here): registering an icon by name. */
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {
    IIcon func_94245_a(String name);
}
