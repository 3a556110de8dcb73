package com.welmebex.android.ui;

import android.util.Log;
import android.widget.CompoundButton;

import com.welmebex.android.ui.myperformance.MyPerformanceFrag;

import kotlin.reflect.KProperty;

public final class PaintFlagCheckedListener implements CompoundButton.OnCheckedChangeListener {

	public final int mode;

	public PaintFlagCheckedListener(int mode) {
		super();

		this.mode = mode;
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Mode 0 only logs and leaves the view unchanged; every other mode makes the underline
        // follow isChecked.
        switch (mode) {
            case 0:
                Log.d("filterSelectionsAll", "onSelectedListener: (no change)");
                break;
            default:
                // All other paint flags are kept as they are; only bit 8 changes below.
                int flags = view.getPaintFlags();

                KProperty[] kPropertyArr = MyPerformanceFrag.delegatedProperties;

				// 8 is Paint.UNDERLINE_TEXT_FLAG
				if (isChecked)
					flags |= 8;

				else
					flags &= ~8;

				view.setPaintFlags(flags);
		}
	}

}
