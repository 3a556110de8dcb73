/*
 * Sends the chosen star rating to the server. The pending count changes only after a confirmed
 * update, so the rating filter later preselects the value the server accepted.
 */
package app.notifications.manage

import com.welmebex.android.R
import com.welmebex.android.network.requests.UpdateNotificationsChannelRequest
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

internal suspend fun updateStarRating(viewModel: ManageNotificationsViewModel, newChoice: Int) {
    val req = UpdateNotificationsChannelRequest(newChoice, ManageNotificationsViewModel.buildNotificationList(viewModel, null))
    if (ManageNotificationsViewModel.updateChannel(viewModel, req)) {
        viewModel.pendingCount.intValue = newChoice
    } else {
        viewModel.eventChannel.emit(R.string.failed_to_update_star_rating)
    }
}
