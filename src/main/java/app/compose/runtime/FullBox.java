/*
 * Abstract box with a fixed version of 1. writeBody calls Box.writeTo directly, so any writeTo
 * override in a subclass is bypassed.
 */
package app.compose.runtime;

import mp4.BoxHeader;

import java.nio.ByteBuffer;

public abstract class FullBox extends Box {
	public final short version = 1;

	public FullBox(BoxHeader header) {
		super(header);
	}

	public final void writeBody(ByteBuffer buffer) {
		super.writeTo(buffer);
	}
}
