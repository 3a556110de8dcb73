/*
 * Logs an analytics click each time the analyst pager selects a tab, choosing the element from the
 * tab position and the view model's success-rate mode.
 */
package garmeno

import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsEvent
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum

internal class AnalystTabPageListener(private val fragment: GarmeNoFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Selections made while the fragment is not resumed are not logged.
        if (fragment.isResumed) {

            // A false or null mode picks the average-return elements, so position 2 logs
            // BEST_AVG_RETURN_1Y, while in success-rate mode it logs BEST_SUCCESS_RATE_1Y.
            val gaElement: GaElementEnum? = if (fragment.forecastsViewModel.isSuccessRateMode.value == true) {

                when (position) {
                    0 -> GaElementEnum.BEST_SUCCESS_RATE_1M
                    1 -> GaElementEnum.BEST_SUCCESS_RATE_3M
                    2 -> GaElementEnum.BEST_SUCCESS_RATE_1Y
                    3 -> GaElementEnum.BEST_SUCCESS_RATE_2Y
                    else -> null
                }
            } else {
                when (position) {
                    0 -> GaElementEnum.BEST_AVG_RETURN_1M
                    1 -> GaElementEnum.BEST_AVG_RETURN_3M
                    2 -> GaElementEnum.BEST_AVG_RETURN_1Y
                    3 -> GaElementEnum.BEST_AVG_RETURN_2Y
                    else -> null
                }
            }

            // Positions outside 0 to 3 give null, so any further tabs log nothing.
            if (gaElement != null) {

                fragment.analytics.logEvent(
                    AnalyticsEvent.builder().apply {
                        setEvent(GaEventEnum.BUTTON)
                        setLocation(GaLocationEnum.STOCK_ANALYST_ACTIVITY)
                        setElement(gaElement)
                        eventAction = "click"
                    }.build()
                )
            }

        }

    }
}
