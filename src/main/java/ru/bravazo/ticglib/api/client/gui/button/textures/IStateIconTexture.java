/*
 * Describes one icon on a texture sheet: its size, its U and V offsets, and the sheet itself.
 */
package ru.bravazo.ticglib.api.client.gui.button.textures;

import javax.annotation.Nonnull;

import net.minecraft.util.ResourceLocation;

public interface IStateIconTexture {
	public int getHeight();
	public int getWidth();
	public int getU();
	public int getV();

	@Nonnull
	ResourceLocation getTexture();
}
