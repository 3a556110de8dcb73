/*
 * One scroll listener serves several screens, chosen by kind and cast from target. A wrong target
 * type throws ClassCastException. For the three overview fragments and the crypto page, it
 * compares scrollY with the bottom edge of the chart container. It then tells the view model
 * whether the chart has been scrolled past, while the index page keeps that state in its loading
 * flag. Kind 1 instead posts a sticky scroll event with scrollX and groupId from a horizontal
 * scroll view.
 */
package app.calnelor

import android.view.View
import app.binding2.StickyScrollEvent
import app.etf.overview.EtfOverviewFragment
import app.stockdetail.overview.StockOverviewFragment
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView
import com.welmebex.android.ui.indexpages.IndexPageFragment
import org.greenrobot.eventbus.EventBus

class ScrollChangeListener (
    private val target: Any,
    private val kind: Int,
) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0->{with (target as CalneLorFragment) {
                // pos is the chart container's y plus its height, truncated to Int, and falls back
                // to 0 without a binding or chart. For example, y 120 and height 400 give 520, so
                // scrollY 521 reports true and 520 reports false.
                val pos =
                    binder?.let {
                        it.layoutPriceChart?.chartContainer?.run {
                            y + height
                        }?.toInt()
                    } ?: 0
                stockDetailViewModel.setScrolledPastChart(scrollY > pos)
            }}

            1 -> {with(target as CoordinatedHorizontalScrollView) {
                // Only a locked view posts an event; scrolling while unlocked sends nothing.
                if (lock) {
                    // sticky post: the latest event is stored by its class, then delivered
                    val bus = EventBus.getDefault()
                    val event = StickyScrollEvent(this, scrollX, groupId)
                    // postSticky stores the event by its class under the bus's sticky lock, and
                    // delivery follows outside that lock.
                    bus.postSticky(event)
                }
            }}

            2 ->{with (target as EtfOverviewFragment) {
                // Same bottom-edge test as the crypto page, measured on the header's chart
                // container.
                val pos =
                    binder?.let {
                        it.headerLayout?.chartContainer?.run {
                            y + height
                        }?.toInt()
                    } ?: 0
                stockDetailViewModel.setScrolledPastChart(scrollY > pos)
            }}

            3 ->{with (target as IndexPageFragment) {
                // With no binding or price layout, pos is 0, so any scroll below the top counts as
                // past the chart.
                val pos =
                    binder?.let {
                        it.layoutPrice?.chartContainer?.run {
                            y + height
                        }?.toInt()
                    } ?: 0
                // loading is written only when its value changes, so it is set once when the chart
                // edge is crossed, not on every scroll step.
                if (scrollY > pos) {
                    if (!loading.get())
                        loading.set(true)
                } else {
                    if (loading.get())
                        loading.set(false)
                }
            }}

            else -> {with ( target as StockOverviewFragment) {
                // Any kind other than 0 to 3 lands here, so the target must be a
                // StockOverviewFragment.
                val pos =
                    binder?.let {
                        it.chartLayout?.chartContainer?.run {
                            y + height
                        }?.toInt()
                    } ?: 0
                stockDetailViewModel.setScrolledPastChart(scrollY > pos)
            }}
        }
    }
}
