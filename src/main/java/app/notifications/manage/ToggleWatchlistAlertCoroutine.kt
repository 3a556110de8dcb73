/*
 * Flips one ticker's alert setting on the server and mirrors it in the row's state only when the
 * call succeeds. Other outcomes are reported through onResponse and then either trigger a refresh
 * or emit a failure message.
 */
package app.notifications.manage

import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.network.requests.ToggleWatchlistTickerAlertsRequest
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import kotlinx.coroutines.launch

internal suspend fun toggleWatchlistAlert(
    alert: TickerWithAlert,
    viewModel: ManageNotificationsViewModel,
) {
    // The requested value is the opposite of what the switch shows now.
    val setTo = !alert.sendsAlerts.value
    val req = ToggleWatchlistTickerAlertsRequest(alert.ticker, setTo)
    when (val res = viewModel.api.toggleWatchlistTickerAlerts(req)) {
        is NetworkResponse.Success -> alert.sendsAlerts.value = setTo
        is NetworkResponse.ServerError -> {
            when (res.code) {
                // A 403 refreshes the data instead of showing the failure message.
                403 -> {
                    viewModel.onResponse(viewModel.tag, res, "toggleWatchlistTickerAlerts")
                    // The refresh runs in the view model's scope, so this function returns without
                    // waiting for it.
                    viewModel.viewModelScope.launch {
                        viewModel.sendRefreshSignalCoroutine()
                    }
                }

                else -> {
                    viewModel.onResponse(viewModel.tag, res, "toggleWatchlistTickerAlerts")
                    // Any other server error leaves the switch unchanged and emits the failure
                    // message.
                    viewModel.eventChannel.emit(R.string.failed_to_update_ticker_alert)
                }
            }
        }

        is NetworkResponse.NetworkError,
        is NetworkResponse.UnknownError -> {
            viewModel.onResponse(viewModel.tag, res, "toggleWatchlistTickerAlerts")
            viewModel.eventChannel.emit(R.string.failed_to_update_ticker_alert)
        }
    }
}
