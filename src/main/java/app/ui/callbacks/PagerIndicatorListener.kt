/*
 * Keeps a pager indicator in step with a ViewPager: when a page is selected, the indicator's radio
 * button at the same index is checked; scroll events are ignored.
 */
package app.ui.callbacks

import android.widget.RadioButton

import androidx.viewpager.widget.ViewPager

import com.welmebex.android.ui.customviews.PagerIndicator

class PagerIndicatorListener(val indicator: PagerIndicator) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Needs a RadioButton child for every page index; a missing index or another view type
        // makes the cast throw.
        val nextSelected = indicator.getChildAt(position) as RadioButton
        nextSelected.isChecked = true
    }
}
