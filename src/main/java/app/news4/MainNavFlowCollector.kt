/*
 * Forwards portfolio events from the lazily obtained view model to onMainNavEvent, collecting only
 * while the fragment lifecycle is at least STARTED.
 */
package app.news4

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.main.MainNavViewModel
import kotlinx.coroutines.flow.collectLatest

class MainNavFlowCollector(private val fragment: NewsTabsFragment) {

    suspend fun collect() {
        val mainNavModel: MainNavViewModel by fragment.mainNavViewModelLazy
        mainNavModel.portfolioEventsFlow.flowWithLifecycle(fragment.lifecycle)
            .collectLatest { fragment.onMainNavEvent(it) }
    }

}
