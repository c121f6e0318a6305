package ru.bravazo.simplecore.api.block;

public interface IHasItemBlock<I> {
}
