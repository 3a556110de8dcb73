/*
 * Hosts the insiders stocks Compose screen, handing it the view model plus callbacks that pick
 * which of its three filters the view model treats as selected and one that hides the filter
 * sheet. Every callback only writes view-model state.
 */
package com.welmebex.android.ui.insiderstocks

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.insiders.HiltInsidersStocksBaseFragment
import insiders.insidersStocksScreen

class InsidersStocksFragment : HiltInsidersStocksBaseFragment() {

    /**
     * viewModels() scopes this view model to the fragment, so the filter choices and sheet state
     * survive configuration changes.
     */
    private val viewModel: InsidersStocksViewModel by viewModels()

    val onMarketFilterClick: () -> Unit = {
        viewModel.selectedFilter = viewModel.marketFilter
    }

    val onStrategyFilterClick: () -> Unit = {
        viewModel.selectedFilter = viewModel.strategyFilter
    }

    val onMarketCapFilterClick: () -> Unit = {
        viewModel.selectedFilter = viewModel.marketCapFilter
    }

    /** Closes the filter sheet the screen opened for the selected filter. */
    fun closeFilterSheet() {
        // isFilterSheetOpen is Compose state, so this write makes the screen recompose without the
        // sheet.
        viewModel.isFilterSheetOpen.value = false
    }

    @Composable
    override fun composeContent() {
        insidersStocksScreen(
            viewModel = viewModel,
            onMarketFilterClick = onMarketFilterClick,
            onStrategyFilterClick = onStrategyFilterClick,
            onMarketCapFilterClick = onMarketCapFilterClick,
            onCloseFilterSheetClick = ::closeFilterSheet
        )
    }
}
