package ru.bravazo.simplecore.api.block;

public class BlockCoreFacing {
}
