/*
 * Runs one of two search screen actions chosen by kind: popping the back stack, or handling the
 * try-now button. The try-now path logs an analytics event, sends a second screen and action
 * event, then navigates to the plan feature screen from the search expert destination.
 */
package fenvovex

import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.search.fenvovex.SearchExpertFragment
import analytics.AnalyticsEventBuilder

internal class SearchExpertActions(
    private val fragment: SearchExpertFragment,
    private val kind: Int
) : () -> Unit {
    // kind 0 navigates back, any other kind handles the "try now" button click
    override fun invoke() {
        when (kind) {
            0 -> fragment.findNavController().popBackStack()
            else -> {
                // Builds the event from button, search screen, try-now element and click values
                // before logging it.
                AnalyticsEventBuilder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(GaLocationEnum.SCREEN_SEARCH)
                    setElement(GaElementEnum.TOP_STOCKS_TRY_NOW)
                    setAction(GaActionEnum.CLICK)
                }
                    .build()
                    .also { fragment.analytics.logEvent(it) }

                fragment.analytics.sendEvent(
                    "screen-search",
                    "try-now"
                )
                with(fragment) { fragment.navigateToPlanFeature(R.id.searchExpertFragment, false) }
            }
        }
    }
}
