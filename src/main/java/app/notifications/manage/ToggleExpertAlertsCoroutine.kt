/*
 * Asks the API to toggle alerts for one expert and stores the returned value in the clicked item's
 * alertsEnabled. A null result, with errors passed to onResponse, emits the failed-to-update
 * message instead.
 */
package app.notifications.manage

import app.api.getBodyOrReport
import com.welmebex.android.R
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.network.requests.ToggleExpertAlertsRequest
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

internal suspend fun toggleExpertAlertsCoroutine(viewModel: ManageNotificationsViewModel, expertId: String, clickedExpert: ObviTiaItem) {
    val result = viewModel.api.toggleExpertAlerts(
        ToggleExpertAlertsRequest(expertId)
    ).getBodyOrReport { viewModel.onResponse(viewModel.tag, it, "toggleExpertAlerts") }

    result?.let {
        clickedExpert.alertsEnabled.value = it
    } ?: viewModel.eventChannel.emit(R.string.failed_to_update_expert_alert)
}
