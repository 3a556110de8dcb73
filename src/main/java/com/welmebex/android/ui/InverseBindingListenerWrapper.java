package com.welmebex.android.ui;

import androidx.databinding.InverseBindingListener;

import bindings.BindingListener;
import app.databinding.ChipGroupCheckedListener;

public final class InverseBindingListenerWrapper implements BindingListener {

	public final InverseBindingListener listener;
	public InverseBindingListenerWrapper(ChipGroupCheckedListener listener) {
		// Stored as an InverseBindingListener, so ChipGroupCheckedListener must be one.
		this.listener = listener;
	}
}
