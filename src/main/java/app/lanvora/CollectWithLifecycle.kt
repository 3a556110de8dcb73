/*
 * Feeds each event from the fragment view model's refresh flow to an event handler, collecting
 * only while the fragment's lifecycle is at least STARTED.
 */
package app.lanvora

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.models.FollowExpertEvent

suspend fun collectWithLifecycle(owner: WelraRioFragment) {
    @Suppress("UNCHECKED_CAST")
    val onEvent = FollowExpertEventTask(owner, null) as suspend (FollowExpertEvent) -> Unit
    // The call suspends until cancelled, and upstream collection stops below STARTED and restarts
    // when the lifecycle returns.
    owner.welraRioViewModel.refreshFlow
        .flowWithLifecycle(owner.lifecycle)
        .collect { onEvent(it) }
}
