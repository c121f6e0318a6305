/** Stand-in for simplecore's model renderer marker (simplecore is not available here): a model renderer and the model's name. */
package ru.bravazo.simplecore.api.renderer.tileentity;

import org.jetbrains.annotations.NotNull;

public interface IHasTileRendererModel {
    @NotNull
    Class<? extends AbstractTileEntityModelRenderer<?>> getSpecialRendererClass();

    @NotNull
    String getModelName();
}
