package ru.bravazo.simplecore.api.nbt;

public interface INBTSerializable {
}
