/*
 * Logs a BEST_ANALYST_FOLLOW click when the average-return toggle button becomes checked.
 */
package garmeno

import com.welmebex.android.R
import analytics.AnalyticsEvent
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum

internal class AverageReturnToggleListener(private val fragment: GarmeNoFragment) :
    e5.f {

    override fun a(buttonId: Int, isChecked: Boolean) {
        // All three must hold: unchecking, any other button id, or a fragment that is not resumed
        // skips logging, so only the change to checked is counted.
        if (fragment.isResumed && isChecked && buttonId == R.id.btnAverageReturnToggle) {
            fragment.analytics.logEvent(
                AnalyticsEvent.builder().apply {
                    setEvent(GaEventEnum.BUTTON)
                    setLocation(GaLocationEnum.STOCK_ANALYST_ACTIVITY)
                    setElement(GaElementEnum.BEST_ANALYST_FOLLOW)
                    eventAction = "click"
                }.build()
            )
        }
    }
}
