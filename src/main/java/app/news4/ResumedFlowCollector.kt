/*
 * Submits news paging data to the adapter only while the fragment is RESUMED, each time through a
 * new NewsItemsCollector; collectLatest cancels a pending submit once newer data arrives.
 */
package app.news4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

class ResumedFlowCollector constructor(private val fragment: NewsTabsFragment) {

    suspend fun collect() {
        fragment.newsTabsViewModel.newsItems
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collectLatest {
                NewsItemsCollector(fragment).onPagingData(it)
            }
    }
}
