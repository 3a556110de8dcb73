package emptyportfolio.ui

import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import logging.AppLogger

internal suspend fun EmptyPortfolioComponentViewModel.onSearchQueryChanged(query: String) {
        AppLogger.log("onSearchQueryChanged: $query")
        // The search runs through tracker.raceFirstResult rather than directly on this coroutine.
        tracker.raceFirstResult { autocompleteSearch(query) }
    }
