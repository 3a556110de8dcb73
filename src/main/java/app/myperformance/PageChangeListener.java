/*
 * Implements all three ViewPager page-change callbacks with empty bodies, so attaching it responds
 * to no scroll, drag or selection event.
 */
package app.myperformance;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
