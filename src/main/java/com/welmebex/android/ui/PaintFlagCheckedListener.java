/*
 * Reacts to a compound button's checked state. Mode 0 only writes a debug log, while any other
 * mode underlines the button's text when checked and removes the underline when unchecked.
 */
package com.welmebex.android.ui;

import android.graphics.Paint;
import android.util.Log;
import android.widget.CompoundButton;

public final class PaintFlagCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final int mode;

	public PaintFlagCheckedListener(int mode) {
		super();

		this.mode = mode;
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (mode) {
            case 0:
                Log.d("filterSelectionsAll", "onSelectedListener: (no change)");
                break;
            default:
                // All other paint flags are kept as they are; only the underline flag changes below.
                int flags = view.getPaintFlags();

				// UNDERLINE_TEXT_FLAG is 0x08, so flags 0x81 become 0x89 when checked, and 0x89
				// goes back to 0x81 when unchecked.
				if (isChecked)
					flags |= Paint.UNDERLINE_TEXT_FLAG;

				else
					flags &= ~Paint.UNDERLINE_TEXT_FLAG;

				view.setPaintFlags(flags);
		}
	}

}
