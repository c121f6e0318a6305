/*
 * Writes and reads an object's state through a Netty ByteBuf; either may throw IOException.
 */
package ru.bravazo.ticglib.api.common.fluids.data;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

public interface IStreamable
{

	public void writeData(ByteBuf data) throws IOException;

	public void readData(ByteBuf data) throws IOException;

}
