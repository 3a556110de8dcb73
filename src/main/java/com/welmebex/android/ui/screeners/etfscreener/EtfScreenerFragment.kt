package com.welmebex.android.ui.screeners.etfscreener

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.welmebex.android.ui.PlanFeatureNavigator
import app.screener.etf.EtfScreenerHiltFragment
import app.screener.etf.EtfScreenerScreen
import app.screener.etf.EtfScreenerActions
import app.screener.etf.EtfScreenerClickHandler
import filters2.HeaderRow
import filters2.SortableColumns
import com.welmebex.android.ui.FeatureNavigator

class EtfScreenerFragment: EtfScreenerHiltFragment(), PlanFeatureNavigator by FeatureNavigator() {

    val viewModel: EtfScreenerViewModel by viewModels()

    /**
     * Retrying restarts from page 0, not from the page that failed.
     */
    private val onRetryClick: () -> Unit = {
        viewModel.pageIndex.value = 0
    }

    // sorting restarts from the first page
    private val onSortClick: (HeaderRow) -> Unit = {
        viewModel.pageIndex.value = 0
    }

    /**
     * Records which filter was opened on the view model. Until one is opened, the view model keeps
     * the market filter.
     */
    private val onOpenFiltersClick: (SortableColumns) -> Unit = { filter ->
        viewModel.selectedFilter = filter
    }

    /**
     * The clicked index goes into the same pageIndex that retry and sort reset to 0.
     */
    private val onItemClick: (Int) -> Unit = { index ->
        viewModel.pageIndex.value = index
    }

    @Composable
    override fun composeContent() {
        // A ticker opens its stock page, a locked column the plans at its tab, a chip its filter
        // sheet (or the plans while the filter is locked); the bar goes back or opens all filters.
        EtfScreenerScreen(
            viewModel,
            onTickerClicked = { EtfScreenerClickHandler(this, 2)(it.ticker.ticker) },
            onPremiumClicked = EtfScreenerClickHandler(this, 1),
            onFilterChipClicked = EtfScreenerClickHandler(this, 0),
            openFiltersScreen = EtfScreenerActions(this, 1),
            goBack = EtfScreenerActions(this, 0)
        )
    }

}
