package com.welmebex.android.models

/** The outcome of adding the stock page's ticker to the watchlist or removing it. */
sealed class WatchlistToggleResult {
    data class TickerAdded(val ticker: String) : WatchlistToggleResult()
    data class TickerRemoved(val ticker: String) : WatchlistToggleResult()
    data class FailureAdding(val ticker: String) : WatchlistToggleResult()
    data class FailureRemoving(val ticker: String) : WatchlistToggleResult()
    object LimitReached : WatchlistToggleResult()
}
