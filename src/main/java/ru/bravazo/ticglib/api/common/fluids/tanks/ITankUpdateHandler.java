package ru.bravazo.ticglib.api.common.fluids.tanks;

/**
 * Implemented by tanks' owners; FakeTankUpdateHandler ignores every call.
 */
public interface ITankUpdateHandler
{

	/**
	 * Called whenever some tanks content was changed
	 */
	public void updateTankLevels(StandardTank tank);

}
