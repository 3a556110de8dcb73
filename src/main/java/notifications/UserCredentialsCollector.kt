/*
 * Triggers a notifications refresh on every userCredentials emission by collecting that flow into
 * MarkAsSeenCollector.
 */
package notifications

import com.welmebex.android.ui.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.collectLatest
import settings.AppSettingsImpl

internal class UserCredentialsCollector(private val viewModel: NotificationsViewModel) {
    /**
     * appSettings must be an AppSettingsImpl; any other implementation makes the cast throw a
     * ClassCastException.
     */
    suspend operator fun invoke() {
        (viewModel.appSettings as AppSettingsImpl).userCredentials.collectLatest(MarkAsSeenCollector(viewModel))
    }
}
