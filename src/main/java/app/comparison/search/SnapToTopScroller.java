package app.comparison.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapToTopScroller extends LinearSmoothScroller {
	@Override
	public final int getVerticalSnapPreference() {
		// -1 is SNAP_TO_START: the target item's top is aligned with the list's top.
		return -1;
	}

	// LinearSmoothScroller reads the display metrics from the context, so it needs the list's.
	public SnapToTopScroller(Context context) {
		super(context);
	}
}
