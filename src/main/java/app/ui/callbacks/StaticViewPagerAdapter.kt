/*
 * Pages through views the pager already holds instead of creating them: the count is the pager's
 * child count, each position returns the child at that index, and destroy removes nothing.
 */
package app.ui.callbacks

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.welmebex.android.ui.customviews.StaticViewPager

/**
 * An adapter for [StaticViewPager]
 */
class StaticViewPagerAdapter(val pager: StaticViewPager) : PagerAdapter () {

    override fun getCount() : Int {
        return pager.childCount
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Reference equality is enough because instantiateItem returns the page view itself as its
        // key.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return container.getChildAt(position)
    }

    /**
     * Left empty, so the pages stay attached as the pager's children after they scroll away.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {}

    override fun getPageTitle(position: Int): CharSequence? {
        return pager.fetchPageTitle(position)
    }

}
