/*
 * Hands each load state to a new LoadStateCollector; collectLatest cancels an unfinished handler
 * once a newer state arrives.
 */
package app.news4

import kotlinx.coroutines.flow.collectLatest

class LoadStateObserver constructor(private val fragment: NewsTabsFragment) {

    suspend fun observe() {
        fragment.articlesAdapter.loadStateFlow
            .collectLatest {
                LoadStateCollector(fragment).onLoadStates(it)
            }
    }
}
