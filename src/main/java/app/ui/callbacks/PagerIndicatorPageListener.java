/*
 * Page-change callback that keeps a PagerIndicator in step with a ViewPager2. Selecting page n
 * checks the indicator's child at position n.
 */
package app.ui.callbacks;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.welmebex.android.ui.customviews.PagerIndicator;

public final class PagerIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final PagerIndicator indicator;

    public PagerIndicatorPageListener(PagerIndicator pagerIndicator) {
        this.indicator = pagerIndicator;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        RadioButton radioButton = (RadioButton) this.indicator.getChildAt(position);
        // getChildAt returns null for a position outside the indicator's children, so a page with
        // no matching button is ignored.
        if (radioButton == null) {
            return;
        }
        radioButton.setChecked(true);
    }
}
