package ru.bravazo.simplecore.api.renderer.tileentity;

public interface IHasTileRendererModel {
}
