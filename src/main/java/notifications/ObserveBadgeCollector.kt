/*
 * Collects the push-notification setting into PushNotificationSettingLambda; collectLatest cancels
 * a still-running handler when a new setting arrives.
 */
package notifications

import com.welmebex.android.ui.notifications.NotificationsViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ObserveBadgeCollector(private val viewModel: NotificationsViewModel) {
    suspend operator fun invoke() {
        viewModel.pushNotificationSetting.collectLatest(PushNotificationSettingLambda(viewModel))
    }
}
