/*
 * Lets implementers handle only onPageSelected, because the other two page-change callbacks
 * default to doing nothing.
 */
package com.welmebex.android

import androidx.viewpager.widget.ViewPager

interface OnPageSelectedListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

}
