/*
 * Immutable holder that pairs a fragment with an integer position and an enabled flag, all set
 * once by the constructor.
 */
package com.welmebex.android.ui;

import androidx.fragment.app.Fragment;

public final class FragmentPosition {

	public final Fragment fragment;

	public final int position;
	public final boolean enabled;

	public FragmentPosition(int position, Fragment fragment, boolean enabled) {

		super();

		this.fragment = fragment;

		this.position = position;

		this.enabled = enabled;

	}

}
