package ru.bravazo.simplecore.api.gui.block;

public interface IBlockWithGui<T, C, G> {
}
