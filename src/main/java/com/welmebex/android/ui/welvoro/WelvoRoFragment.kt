/*
 * Hosts the trending-stocks Compose screen. Hilt supplies the view model and the analytics
 * tracker. The view model and the click and navigation callbacks go to WelvoRoScreen, and a screen
 * view is logged once the view exists. Plan-feature navigation is delegated to a FeatureNavigator
 * instance.
 */
package com.welmebex.android.ui.welvoro

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.ui.PlanFeatureNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.welmebex.android.ui.FeatureNavigator
import welvoro.ui.HiltWelvoRoFragment
import welvoro.ui.WelvoRoActions
import welvoro.ui.WelvoRoNavigationAction
import welvoro.ui.WelvoRoScreen
import com.welmebex.android.models.TrendingItem

@AndroidEntryPoint
class WelvoRoFragment: HiltWelvoRoFragment(), PlanFeatureNavigator by FeatureNavigator() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    val viewModel: WelvoRoViewModel by viewModels()

    /**
     * Each of these four lambdas only points the view model's selectedFilter at one filter model
     * and changes no option itself.
     */
    private val onMarketFilterClick: () -> Unit = { viewModel.selectedFilter = viewModel.marketFilter }

    private val onRatedFilterClick: () -> Unit = { viewModel.selectedFilter = viewModel.ratedFilter }

    private val onSectorFilterClick: () -> Unit = { viewModel.selectedFilter = viewModel.sectorFilter }

    private val onPeriodFilterClick: () -> Unit = { viewModel.selectedFilter = viewModel.periodFilter }

    @Composable
    override fun composeContent() {
        // The ticker and add-ticker callbacks act only on TrendingItem.Stock entries and pass on
        // the stock's ticker; the safe cast skips any other item kind.
        WelvoRoScreen(
            viewModel = viewModel,
            onFilterClick = WelvoRoActions(this, 1),
            onTickerClick = { (it as? TrendingItem.Stock)?.let { stock -> WelvoRoActions(this, 2)(stock.ticker) } },
            onAddTickerClick = { (it as? TrendingItem.Stock)?.let { stock -> WelvoRoActions(this, 0)(stock.ticker) } },
            onBannerClick = WelvoRoNavigationAction(this, 1),
            goBack = WelvoRoNavigationAction(this, 0)
        )
        
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the screen is logged each time a view is created.
        analytics.trackScreen(
            GaLocationEnum.TRENDING_STOCKS
        )
    }
}
