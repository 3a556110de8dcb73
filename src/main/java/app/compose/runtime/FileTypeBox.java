/*
 * Serializes a box with two brand strings. writeTo puts, in this order, a masked flags word, the
 * f.d results for the major brand, the compatible brand and "appl", two zero ints, and the f.d
 * result for an empty string.
 */
package app.compose.runtime;

import mp4.BoxHeader;

import java.nio.ByteBuffer;

public final class FileTypeBox extends SizedBox {
	public final String majorBrand;
	public final String compatibleBrand;

	public FileTypeBox(String majorBrand, String compatibleBrand) {
		super(new BoxHeader(""));
		this.majorBrand = majorBrand;
		this.compatibleBrand = compatibleBrand;
	}

	@Override
	public final void writeTo(ByteBuffer buffer) {
		// version 0 in the high byte, flags in the low 24 bits
		buffer.putInt(this.flags & 0xffffff | 0);
		buffer.put(com.google.firebase.crashlytics.internal.common.f.d(this.majorBrand));
		buffer.put(com.google.firebase.crashlytics.internal.common.f.d(this.compatibleBrand));
		buffer.put(com.google.firebase.crashlytics.internal.common.f.d("appl"));
		// These two zero ints are written whatever the field values are.
		buffer.putInt(0);
		buffer.putInt(0);
		buffer.put(com.google.firebase.crashlytics.internal.common.f.d(""));
	}
}
