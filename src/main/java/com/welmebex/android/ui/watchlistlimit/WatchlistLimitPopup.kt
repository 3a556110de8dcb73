/*
 * Shows a popup whose content comes from composeContent, using the StockPopupDialog theme. Before
 * the base class builds the view, a premium plan together with a ticker argument sets the
 * watchlistLongTermOnly setting. Once the view exists, a view event is tracked whose location
 * depends on whether a ticker was given. The screen gets three click handlers, indexes 0, 1 and 2,
 * each bound to this fragment, and both plan checks read settings.planType() at the moment they
 * run.
 */
package com.welmebex.android.ui.watchlistlimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import resources.AppSettings
import com.welmebex.android.R
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.PlanType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.AnalyticsTracker
import app.portfolio.CryptoFeedSource
import ui.watchlistlimit.HiltWatchlistLimitPopupBase
import ui.watchlistlimit.WatchlistLimitClickHandler
import ui.watchlistlimit.WatchlistLimitPopupArgs
import ui.watchlistlimit.WatchlistLimitPopupScreen

@AndroidEntryPoint
class WatchlistLimitPopup : HiltWatchlistLimitPopupBase() {

    val navArgs: WatchlistLimitPopupArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.StockPopupDialog
    }

    @Inject
    lateinit var cryptoFeedSource: CryptoFeedSource

    @Inject
    lateinit var settings: AppSettings

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A premium user opening the popup for a ticker raises the premium prompt flag
        if (settings.planType() == PlanType.PREMIUM) {
            // Only this case writes the setting, and nothing in this class sets it back to false.
            if (navArgs.ticker != null)
                settings.watchlistLongTermOnly.set(true)
        }
        // The base class builds the view only after the setting above has been written.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null ticker gives MANAGE_NOTIFICATIONS, otherwise ADD_TO_WATCHLIST; element and action
        // are both VIEW.
        analytics.trackEvent(
            if (navArgs.ticker == null) {
                GaLocationEnum.MANAGE_NOTIFICATIONS
            } else {
                GaLocationEnum.ADD_TO_WATCHLIST
            },
            GaElementEnum.VIEW,
            GaActionEnum.VIEW
        )
    }

    @Composable
    override fun composeContent() {
        // True exactly for PREMIUM, and read again each time composeContent runs.
        val isLimitReached = settings.planType() == PlanType.PREMIUM

        // Each button runs WatchlistLimitClickHandler (0 adds without alerts, 1 goes pro, else
        // back), and the add-without-alerts action exists only when a ticker was given.
        WatchlistLimitPopupScreen(
            isUltimate = isLimitReached,
            onNoAlerts = if (navArgs.ticker != null) WatchlistLimitClickHandler(0, this) else null,
            goPro = WatchlistLimitClickHandler(1, this),
            goBack = WatchlistLimitClickHandler(2, this)
        )
    }

    companion object
}
