package ru.bravazo.ticglib.api.common.fluids.tanks;

/**
 * A tank whose changes are reported to an {@link ITankUpdateHandler}.
 */
public class StandardTank {
}
