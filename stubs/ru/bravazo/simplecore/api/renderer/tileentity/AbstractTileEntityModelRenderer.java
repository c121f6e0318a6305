package ru.bravazo.simplecore.api.renderer.tileentity;

public class AbstractTileEntityModelRenderer<T> {
}
