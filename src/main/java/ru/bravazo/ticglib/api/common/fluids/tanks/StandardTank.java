package ru.bravazo.ticglib.api.common.fluids.tanks;

public class StandardTank {
}
