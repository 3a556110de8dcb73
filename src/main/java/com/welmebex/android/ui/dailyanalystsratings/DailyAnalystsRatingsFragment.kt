/*
 * A Compose-hosted fragment that shows the daily analyst ratings screen. It passes the screen its
 * view model and wires the filter, analyst and ticker clicks to action handlers and the back
 * action to the navigation controller.
 */
package com.welmebex.android.ui.dailyanalystsratings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import filters2.SortableColumns
import app.ratings.ui.DailyAnalystRatingsScreen
import app.ratings.ui.HiltDailyAnalystsRatingsFragmentBase
import app.ratings.ui.ExpertSelectionAction
import app.ratings.ui.RatingsActionHandler

class DailyAnalystsRatingsFragment: HiltDailyAnalystsRatingsFragmentBase() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes.
     */
    val viewModel : DailyAnalystsRatingsViewModel by viewModels()

    /**
     * Records the picked filter chip as the view model's activeFilter.
     */
    private val onSelectFilter: (SortableColumns) -> Unit = {
        viewModel.activeFilter = it
    }

    private val onSort: (Any, Boolean) -> Unit = { _, _ ->

    }

    private val onItemClick: (Any) -> Unit = { _ ->

    }

    @Composable
    override fun composeContent() {
        // A new handler is built per click. The analyst click wraps one in ExpertSelectionAction
        // and invokes it, and the ticker click passes only the item's ratedTicker.
        DailyAnalystRatingsScreen(
            viewModel,
            onFilterClick = RatingsActionHandler(this, 1),
            onAnalystClicked = { ExpertSelectionAction(it, RatingsActionHandler(this, 0))() },
            onTickerClick = { RatingsActionHandler(this, 2)(it.ratedTicker) },
            goBack = { findNavController().popBackStack() }
        )
    }
}
