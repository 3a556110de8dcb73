/*
 * Refreshes notifications on each credentials value it receives, and never reads the value itself,
 * so null triggers a refresh too.
 */
package notifications

import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.ui.notifications.NotificationsViewModel

internal class MarkAsSeenCollector(private val viewModel: NotificationsViewModel) :
    suspend (UserCredentials?) -> Unit {
    override suspend fun invoke(value: UserCredentials?) {
        // The flag is set before updateNotifications is called, so that call already sees it as
        // true.
        viewModel.notificationsRepository.invalidated.set(true)
        viewModel.notificationsRepository.updateNotifications()
    }
}
