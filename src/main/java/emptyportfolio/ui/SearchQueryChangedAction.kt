/*
 * Reacts to a change in the search query: the action sets isSaving, and the suspend extension logs
 * the query and runs autocompleteSearch through tracker.raceFirstResult.
 */
package emptyportfolio.ui

import logging.AppLogger

import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel

/**
 * Handles a change of the stock search query.
 */
class SearchQueryChangedAction(private val viewModel: EmptyPortfolioComponentViewModel, private val query: String?) :
    Runnable {
    override fun run() {
        with (viewModel) {
            // Both null and "" give false, while any other text, even spaces, gives true.
            if (query.isNullOrEmpty()) {
                isSaving.value = false
            } else {
                isSaving.value = true
            }
        }
    }
}

internal suspend fun EmptyPortfolioComponentViewModel.onSearchQueryChanged(query: String) {
        AppLogger.log("onSearchQueryChanged: $query")
        tracker.raceFirstResult { autocompleteSearch(query) }
    }
