/*
 * Turns a popup button press into an analytics event plus an action, dispatching on an integer
 * kind. Kind 0 logs a no-alert event and adds the ticker, kind 1 logs an upgrade event and opens
 * the plan feature screen, and any other value navigates up. Instances are plain () -> Unit
 * functions, so they can be passed straight in as click callbacks.
 */
package ui.watchlistlimit

import analytics.AnalyticsEventBuilder
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.PlanType
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.watchlistlimit.WatchlistLimitPopup
import analytics.AnalyticsEvent
import app.ui.expertlimit.PlanFeatureNavigator
import kotlinx.coroutines.launch

internal class WatchlistLimitClickHandler(
    private val kind: Int,
    private val popup: WatchlistLimitPopup
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // no alerts
            0 -> {
                val action = AnalyticsEventBuilder()
                    .setEvent(GaEventEnum.POPUP)
                    .setLocation(GaLocationEnum.ADD_TO_WATCHLIST)
                    .setElement(GaElementEnum.ADD_TO_WATCHLIST_NO_ALERT)
                    .apply { eventAction = "click" }
                    .build()

                popup.analytics.logEvent(action)
                // The event is logged before the add starts, whatever its outcome; the add runs in
                // the popup's lifecycleScope, so it is cancelled if the popup is destroyed before
                // the call returns.
                popup.lifecycleScope.launch { addTicker(popup) }
            }
            // go pro button
            1 -> {
                // The location depends on whether a ticker came with the args: without one, the
                // click is filed under notification management.
                val action = AnalyticsEventBuilder()
                    .setEvent(GaEventEnum.POPUP)
                    .setLocation(
                        if (popup.navArgs.ticker == null)
                            GaLocationEnum.MANAGE_NOTIFICATIONS
                        else
                            GaLocationEnum.ADD_TO_WATCHLIST
                    )
                    .setElement(
                        if (popup.settings.planType() == PlanType.PREMIUM)
                            GaElementEnum.UNLIMITED_NOTIFICATIONS
                        else
                            GaElementEnum.UPGRADE_TO_PRO
                    )
                    .apply { eventAction = "click" }
                    .build()

                popup.analytics.logEvent(action)
                // The same planType check picks both the logged element and this tab. A PREMIUM
                // user is logged as UNLIMITED_NOTIFICATIONS and sent to the notifications tab; any
                // other plan is logged as UPGRADE_TO_PRO and goes to top analysts.
                val tab = if (popup.settings.planType() == PlanType.PREMIUM)
                    PlanFeatureTab.NOTIFICATIONS
                else PlanFeatureTab.TOP_ANALYSTS

                // Navigation goes through doIfCurrentDestination, keyed on the popup's own
                // destination id, instead of navigating directly.
                popup.findNavController().doIfCurrentDestination(
                    R.id.watchlistLimitPopup,
                    PlanFeatureNavigator(tab)
                )
            }
            // back button
            else -> popup.findNavController().navigateUp()
        }
    }
}
