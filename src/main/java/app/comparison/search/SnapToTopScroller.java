package app.comparison.search;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapToTopScroller extends LinearSmoothScroller {
	@Override
	public final int getVerticalSnapPreference() {
		// -1 is SNAP_TO_START: the target item's top is aligned with the list's top.
		return -1;
	}

	protected SnapToTopScroller() {
		super(null);
	}
}
