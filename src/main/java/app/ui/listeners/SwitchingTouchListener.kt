/*
 * Most kinds return false, so the view's own touch handling still runs. Kind 1 leaves the decision
 * to tc_2.a, and kind 4 returns true when it takes over a press. Kind 0 times releases on an
 * ActivityComponent. Kinds 2 and 3 hide the soft keyboard while a search field has focus. Kind 4
 * logs an analytics click and opens a plan page when forecastsViewModel is not enabled. Kind 5
 * defers a task after release, and the last branch pauses the pager's swiping during chart
 * touches.
 */
package app.ui.listeners

import android.view.MotionEvent
import android.view.View
import analytics.AnalyticsEvent
import app.inapp.TaskRunnable
import garmeno.GarmeNoFragment
import com.plaid.internal.tc_2
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.ui.closeSoftKeyboard
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment
import com.welmebex.android.ui.stockdetails.StockDetailViewModel
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFilterDialog
import logging.AppLogger

// Shared touch listener; [kind] selects which handler runs for [target].
class SwitchingTouchListener(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val target = target as ActivityComponent
            if (event.action == MotionEvent.ACTION_UP) {
                val difference: Long = System.currentTimeMillis() - target.lastTouchTime
                // Outside the 300 ms window the flag is cleared before the release is handled
                if (difference < 0 || difference > 300) {
                    target.isPressed = false
                }
                target.onRelease()
                // isPressed is set after onRelease, so a release within 300 ms of the last one
                // enters onRelease still pressed. Releases at 1000 and 1200 ms give a gap of 200
                // and keep the flag; releases at 1000 and 1500 ms give 500 and clear it first. A
                // clock that moves back gives a negative gap, which also clears it.
                target.isPressed = true
                target.lastTouchTime = System.currentTimeMillis()
            }
            false
        }
        1 -> tc_2.a(target as tc_2, view, event)
        2 -> {
            val target = target as AddSymbolFragment
            // Only this branch also clears focus; kind 3 hides the keyboard but leaves its field
            // focused.
            if ((target.binder?.inputLayout?.hasFocus()) == true) {
                target.closeSoftKeyboard()
                target.binder?.inputLayout?.clearFocus()
            }
            false
        }
        3 -> {
            val target = target as AddToComparisonFragment
            if ((target.binder?.searchInput?.hasFocus()) == true) {
                target.closeSoftKeyboard()
            }
            false
        }
        4 -> {
            val target = target as GarmeNoFragment
            if (event.action == MotionEvent.ACTION_DOWN && !target.forecastsViewModel.isEnabled()) {
                val analyticsService = target.analytics
                val eventBuilder = AnalyticsEvent.builder()
                eventBuilder.setEvent(GaEventEnum.BUTTON)
                eventBuilder.setLocation(GaLocationEnum.STOCK_ANALYST_ACTIVITY)
                eventBuilder.setElement(GaElementEnum.BEST_ANALYST_AVG_RETURN)
                eventBuilder.action = "click"
                analyticsService.logEvent(eventBuilder.build())
                val fragment2 = target
                with(fragment2) { fragment2.navigateToPlanFeature(R.id.stockDetailFragment, true, PlanFeatureTab.TOP_ANALYSTS) }
                // Consuming the down press keeps the view's own touch handling from running for
                // this gesture, so only the redirect happens.
                true
            } else {
                false
            }
        }
        5 -> {
            val target = target as IxnoZaFilterDialog
            if (event.action == MotionEvent.ACTION_UP) {
                // The task runs 300 ms after the finger lifts, posted through the view, and the
                // touch itself is still left to the view.
                view.postDelayed(TaskRunnable(target, 13), 300L)
            }
            false
        }
        else -> {
            val target = target as StockDetailViewModel
            // Every action is logged, moves included; only down, up and cancel reach the view model: the
            // tabs' pager stops swiping while a finger is on the chart.
            AppLogger.debug("chartIqPriceContainer touch action ${event.action}")
            if (event.action == MotionEvent.ACTION_DOWN) {
                target.setSwipeEnabled(false)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                target.setSwipeEnabled(true)
            }
            false
        }
    }
}
