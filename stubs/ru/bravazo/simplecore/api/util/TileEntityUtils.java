package ru.bravazo.simplecore.api.util;

public class TileEntityUtils {
}
