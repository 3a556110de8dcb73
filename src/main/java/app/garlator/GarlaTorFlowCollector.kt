/*
 * Feeds view-model events to the follow handler while the lifecycle is at least STARTED; a newer
 * event cancels an unfinished handler.
 */
package app.garlator

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun `collectEvents`(fragment: ResearchGarlaTorFragment) {
    fragment.viewModel.events
        .flowWithLifecycle(fragment.lifecycle)
        .collectLatest(fragment.followHandler)
}
