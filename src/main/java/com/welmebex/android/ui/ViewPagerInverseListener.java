/*
 * Connects a ViewPager to two-way data binding. Only a page selection notifies the inverse binding
 * listener, so the bound value is read again after the page changes. Scroll and scroll-state
 * events do nothing.
 */
package com.welmebex.android.ui;

import androidx.databinding.InverseBindingListener;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TwoWayBindingListener;

public final class ViewPagerInverseListener implements ViewPager.OnPageChangeListener {

	public final InverseBindingListener listener;

	public ViewPagerInverseListener(TwoWayBindingListener listener) {
		super();

		this.listener = listener;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
        // Each selected page sends one change notice, even when the same page is selected again.
        listener.onChange();
	}
}
