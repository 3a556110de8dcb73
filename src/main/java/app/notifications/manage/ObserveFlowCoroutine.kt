/*
 * Feeds each view model event to handleEvent while the fragment is at least STARTED; a newer event
 * cancels an unfinished handler.
 */
package app.notifications.manage

import androidx.lifecycle.flowWithLifecycle
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ManageNotificationsFragment.observeFlowCoroutine() {
    manageViewModel.value.eventFlow
        .flowWithLifecycle(lifecycle)
        .collectLatest { event -> handleEvent(event) }
}
