/*
 * Serves as several callbacks for EtfForecastsFragment, choosing its behavior by kind. Kinds 0, 1
 * and 3 take an unlock flag and pass it to onUnlockedChanged. Kind 2 takes a ticker and opens its
 * detail screen. Any other kind records an unlock-now click and opens the plans screen.
 */
package app.etf

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import logging.AppLogger
import app.portfolio.TickerDirections
import app.tracking.sendEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.databinding.GarmeNoBlurredLockBinding
import com.welmebex.android.ui.findParentNavController
import com.welmebex.android.ui.doIfCurrentDestination
import kotlinx.coroutines.launch
import tracking.AnalyticsTrackerImpl

internal class EtfForecastsLambda(
    private val fragment: EtfForecastsFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (kind) {
            // A null flag is passed on, but it throws NullPointerException at the b!! checks
            // below.
            0, 1, 3 -> onUnlockedChanged((t as Boolean?))
            2 -> fragment.findParentNavController().doIfCurrentDestination(
                R.id.stockDetailFragment,
                TickerDirections(t as String, 8)
            )
            else -> {
                val event = androidx.compose.material.a_2.i(AnalyticsEvent.Companion)
                // Tags the event as an unlock-now button click on the ETF forecasts screen before
                // sending it.
                event.setEvent(GaEventEnum.BUTTON)
                event.setLocation(GaLocationEnum.ETF_FORECASTS)
                event.setElement(GaElementEnum.UNLOCK_NOW)
                event.action = "click"
                fragment.analytics.sendEvent(event.build())
                fragment.navigatePlans(fragment, R.id.stockDetailFragment, true)
            }
        }
    }

    fun onUnlockedChanged(b: Boolean?) {
        when (kind) {
            0 -> {
                val analytics = fragment.analytics
                // A locked state reports the screen as the analyst-forecast lock; an unlocked
                // state reports it as ETF forecasts.
                val location = if (b!!) GaLocationEnum.ANALYST_FORECAST_LOCK else GaLocationEnum.ETF_FORECASTS
                (analytics as AnalyticsTrackerImpl).trackScreen(location)
            }
            // Only a locked state loads the locked data set; false does nothing for this kind.
            1 -> if (b!!) {
                val forecastsViewModel = fragment.forecastsVM
                forecastsViewModel.viewModelScope.launch {
                    forecastsViewModel.loadLockedData()
                }
            }
            else -> if (b!!) {
                // Kind 3 when locked: inflates the lock overlay into the footer and routes its
                // click to GarmeNoClickListener tag 2. The binding must exist, or this throws.
                GarmeNoBlurredLockBinding.inflate(fragment.layoutInflater, fragment.binding!!.footer, true).lockRoot.setOnClickListener(GarmeNoClickListener(fragment, 2))
            } else {
                val logger = AppLogger
                logger.log("analyst forecasts unlocked, get ticker data")
                val forecastsViewModel = fragment.forecastsVM
                val tickerData = forecastsViewModel.tickerName
                logger.log("getUnlockedData $tickerData")
                // Unlocked data is fetched only if forecastLiveData has never held a value, so
                // repeated unlock events do not load it again.
                if (!forecastsViewModel.forecastLiveData.isInitialized()) {
                    logger.log("getUnlockedData not initialized $tickerData")
                    forecastsViewModel.viewModelScope.launch {
                        forecastsViewModel.loadUnlockedData()
                    }
                }
                // The overlay is found by its lockRoot id and removed; when there is no overlay or
                // no binding, nothing happens.
                val lockRoot = fragment.binding?.footer?.findViewById<ConstraintLayout>(R.id.lockRoot)
                if (lockRoot != null) {
                    fragment.binding?.footer?.removeView(lockRoot)
                }
            }
        }
    }
}
