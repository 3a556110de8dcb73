package com.welmebex.android.ui;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.chip.ChipGroup;
import app.databinding.ChipGroupCheckedListener;

public final class InverseBindingListenerWrapper implements ChipGroup.OnCheckedChangeListener {

	public final InverseBindingListener listener;
	public InverseBindingListenerWrapper(ChipGroupCheckedListener listener) {
		// Stored as an InverseBindingListener, so ChipGroupCheckedListener must be one.
		this.listener = listener;
	}

	/**
	 * A checked chip of the group changed: the group's two-way binding reads the selection again
	 * (selectedChipEnumAttrChanged).
	 */
	@Override
	public void onCheckedChanged(ChipGroup group, int checkedId) {
		listener.onChange();
	}
}
