/*
 * Shows the no-news label only while the news adapter holds no items, rechecking on each load
 * state the adapter emits.
 */
package com.welmebex.android.ui.portfolio

import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welmebex.android.ui.news.NewsListAdapter
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectNewsLoadState(fragment : PortfolioFrag, newsItemAdapter : NewsListAdapter) {
    // collectLatest cancels the previous block when a new load state arrives.
    newsItemAdapter.loadStateFlow.collectLatest {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Nothing changes while viewBinder is null.
            fragment.viewBinder?.tvNoNewsItems?.isGone = newsItemAdapter.itemCount != 0
        }
    }
}
