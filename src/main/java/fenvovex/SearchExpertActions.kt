package fenvovex

import androidx.navigation.fragment.findNavController
import app.navigation.navigateToPlans
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.search.fenvovex.SearchExpertFragment
import analytics.AnalyticsEvent
import tracking.AnalyticsManager

/**
 * The kind is fixed at construction, so each instance performs only one action: going back, or
 * handling the "try now" click.
 */
internal class SearchExpertActions(
    private val fragment: SearchExpertFragment,
    private val kind: Int
) : () -> Unit {
    // kind 0 navigates back, any other kind handles the "try now" button click
    override fun invoke() {
        when (kind) {
            0 -> fragment.findNavController().popBackStack()
            else -> {
                // The click is recorded twice: once as a built analytics event and once as a plain
                // screen and action pair.
                AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(GaLocationEnum.SCREEN_SEARCH)
                    setElement(GaElementEnum.TOP_STOCKS_TRY_NOW)
                    action = "click"
                }
                    .build()
                    .also { AppUtils.logEvent(fragment.analytics, it) }

                (fragment.analytics as AnalyticsManager).sendEvent(
                    "screen-search",
                    "try-now"
                )
                // Runs after both analytics calls, so the click is recorded before this screen is
                // left.
                fragment.navigateToPlans(fragment, R.id.searchExpertFragment, false, null, 6)
            }
        }
    }
}
