/** Stand-in for simplecore's tile renderer marker (simplecore is not available here): the renderer class bound to a block's tile. */
package ru.bravazo.simplecore.api.renderer.tileentity;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

import org.jetbrains.annotations.NotNull;

public interface IHasTileRenderer {
    @NotNull
    Class<? extends TileEntitySpecialRenderer> getSpecialRendererClass();
}
