/*
 * A no-argument callback whose behavior is fixed by the kind given at construction. The invoke
 * method delegates to invokeAction, so the same action can be passed wherever a () -> Unit is
 * expected or called directly.
 */
package app.search

import androidx.navigation.fragment.findNavController

import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.search.searchstocks.AddStockFragment

import app.util.AppUtils
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

/**
 * Kind 0 navigates up; any other kind logs the "try now" click and opens the stock search.
 */
class AddStockNavAction(
    private val fragment:AddStockFragment,
    private val kind:Int,
):()->Unit{
    override fun invoke() {
        invokeAction()
    }

    fun invokeAction(){

        when(kind) {
            0-> {
                fragment.findNavController().navigateUp()
            }

            else -> {
                // The click is recorded twice: once as a built AnalyticsEvent through logEvent,
                // then through trackEvent after casting the same tracker to AnalyticsTracker. The
                // cast assumes the fragment's tracker is that type.
                fragment.analyticsTracker.logEvent(
                    AnalyticsEvent.builder().apply {
                        setEvent(GaEventEnum.BUTTON)
                        setLocation(GaLocationEnum.SCREEN_SEARCH_FAB)
                        setElement(GaElementEnum.TOP_STOCKS_TRY_NOW)
                        eventAction = "click"
                    }.build()
                )
                (fragment.analyticsTracker as AnalyticsTracker).trackEvent(
                    "screen-search",
                    "try-now"
                )
                // with(fragment) makes the fragment the receiver, so navigateToPlanFeature
                // resolves against AddStockFragment; it receives the search screen id and false.
                with(fragment) { navigateToPlanFeature(R.id.searchStockFragment, false) }
            }
        }
    }
}
