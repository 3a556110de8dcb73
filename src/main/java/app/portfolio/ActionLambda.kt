/*
 * A single callable holds a ticker and an integer kind, and invoke uses the kind to pick one
 * action: matching an item or tooling Group by ticker, rebuilding a ComposeGroup, logging a failed
 * response, navigating a NavController, or adding ticker qualifiers to a QualifierScope. The
 * argument is cast to the type that kind expects, so passing any other type throws
 * ClassCastException.
 */
package app.portfolio

import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.UiToolingDataApi
import androidx.navigation.NavController
import app.compose.reflection.ComposeGroup
import app.binding2.AddStockDialogDirections
import app.binding2.NavDirectionsFactory
import app.news2.ActionNewsArticleFragmentToLargeImageFragment
import app.ratings.ui.AnalystRatingsHolder
import app.stockdetails.PreSavedTabArgsFactory
import app.renlatia.QualifierScope
import app.renlatia.Qualifiers
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import notifications.StockDetailsNavigator
import logging.AppLogger

// One function object shared by several call sites; `kind` selects the action.
@OptIn(UiToolingDataApi::class)
class ActionLambda(val ticker: String, val kind: Int) : (Any?) -> Any? {

    /**
     * Kind 28 adds one TICKER qualifier for the ticker, and kind 27 passes TICKER twice in one add
     * call. Every other kind that reaches here, such as 29 or a negative value, makes two separate
     * add calls.
     */
    fun addTickerFilters(scope: QualifierScope) {
        when (kind) {
            28 -> scope.add(
                ticker,
                Qualifiers.TICKER
            )
            27 -> scope.add(
                ticker,
                Qualifiers.TICKER,
                Qualifiers.TICKER
            )
            else -> {
                scope.add(ticker, Qualifiers.TICKER)
                scope.add(ticker, Qualifiers.TICKER)
            }
        }
    }

    /**
     * Only kinds 1 to 3 get their own label. Kind 4, the last value invoke sends here, logs under
     * getStockYieldRange.
     */
    fun logError(it: NetworkResponse<*, *>) {
        when (kind) {
            1 -> AppLogger.log("getIxnoZa $ticker error $it")
            2 -> AppLogger.log("getNewsSentimentData $ticker error $it")
            3 -> AppLogger.log("stockChartPageData $ticker error $it")
            else -> AppLogger.log("getStockYieldRange $ticker error $it")
        }
    }

    /**
     * Several kinds share a destination. Kinds 5, 8, 9, 10, 17 and 18 all open the pre-saved args,
     * and kinds 14 and 20 both open the tabs without a header on PRE_SAVED.
     */
    fun navigateTo(it: NavController) = when (kind) {
        5, 8, 9, 10 -> it.navigate(
            PreSavedTabArgsFactory.createPreSaved(
                ticker
            )
        )
        6 -> it.navigate(
            AnalystRatingsHolder.Companion.buildTabRequest(
                ticker,
                FragTypes.ANALYST_FORECASTS
            )
        )
        7 -> it.navigate(
            NavDirectionsFactory.openStockTabs(
                ticker,
                withHeader = false,
                FragTypes.INSIDER_ACTIVITY
            )
        )
        12 -> it.navigate(
            NavDirectionsFactory.openStockTabs(
                ticker
            )
        )
        14 -> it.navigate(
            NavDirectionsFactory.openStockTabs(
                ticker,
                withHeader = false,
                FragTypes.PRE_SAVED
            )
        )
        13 -> it.navigate(
            AnalystRatingsHolder.Companion.buildTabRequest(
                ticker,
                FragTypes.INSIDER_ACTIVITY
            )
        )
        15 -> it.navigate(
            ActionNewsArticleFragmentToLargeImageFragment(
                ticker
            )
        )
        16 -> it.navigate(
            StockDetailsNavigator.createStockDetailsDirections(
                ticker
            )
        )
        20 -> it.navigate(
            NavDirectionsFactory.openStockTabs(
                ticker,
                withHeader = false,
                FragTypes.PRE_SAVED
            )
        )
        17, 18 -> it.navigate(
            PreSavedTabArgsFactory.createPreSaved(
                ticker
            )
        )
        19 -> it.navigate(
            NavDirectionsFactory.openStockTabs(
                ticker,
                withHeader = false,
                FragTypes.ANALYST_FORECASTS
            )
        )
        11 -> it.navigate(
            NavDirectionsFactory.openStockTabs(
                ticker,
                withHeader = false,
                FragTypes.OVERVIEW
            )
        )
        21 -> it.navigate(
            AddStockDialogDirections(ticker)
        )
        else -> it.navigate(
            NavDirectionsFactory.openStockTabs(
                ticker,
                targetTab = FragTypes.ANALYST_FORECASTS
            )
        )
    }

    /**
     * Branches are tried from top to bottom, so 0 and 23 to 26 match before the ranges do, and any
     * kind outside 0..26 falls to addTickerFilters. For example, kind 22 is inside 5..22 but has
     * no case in navigateTo, so its else branch opens the stock tabs on ANALYST_FORECASTS.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> (it as ObviTiaItem).uid == ticker
        23, 24, 25 -> (it as Group).name == ticker
        // Builds a new ComposeGroup with the ticker as its first argument and the input's bounds
        // and children.
        26 -> ComposeGroup(ticker, (it as ComposeGroup).bounds, it.children)
        in 1..4 -> logError(it as NetworkResponse<*, *>)
        in 5..22 -> navigateTo(it as NavController)
        else -> addTickerFilters(it as QualifierScope)
    }
}
