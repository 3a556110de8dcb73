/*
 * Box whose writeTo puts a zero flags word and the size of the inherited children list, then
 * whatever Box.writeTo writes.
 */
package app.compose.runtime;

import mp4.BoxHeader;

import java.nio.ByteBuffer;

public final class ListBox extends Box {

	public static final int defaultFlags = 0;

	static {
		// Constructs a BoxRegistry once, during ListBox class initialization.
		new BoxRegistry();
	}

	public ListBox() {
		super(new BoxHeader(""));
	}

	@Override
	public final void writeTo(ByteBuffer buffer) {
		buffer.putInt(defaultFlags);
		buffer.putInt(this.children.size());
		super.writeTo(buffer);
	}
}
