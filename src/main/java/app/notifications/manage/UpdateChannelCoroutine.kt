/*
 * Hands the save to channelUpdateRunner.execute instead of calling it directly. A null value means
 * toggle the active flag rather than set a trigger value.
 */
package app.notifications.manage

import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

internal suspend fun updateChannelCoroutine(channelModel: NotificationChannelModel, viewModel: ManageNotificationsViewModel, value: Int?) {
    viewModel.channelUpdateRunner.execute {
        viewModel.saveChannelUpdateCoroutine(value, channelModel)
    }
}
