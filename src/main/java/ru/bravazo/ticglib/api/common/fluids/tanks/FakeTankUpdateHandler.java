/*
 * A no-op ITankUpdateHandler, shared through the static instance, that ignores every tank change.
 */
package ru.bravazo.ticglib.api.common.fluids.tanks;

public class FakeTankUpdateHandler implements ITankUpdateHandler
{

	public static final FakeTankUpdateHandler instance = new FakeTankUpdateHandler();

	@Override
	public void updateTankLevels(StandardTank tank)
	{

	}

}
