package managenotifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.notifications.manage.loadWatchlistData
import app.notifications.manage.toggleExpertAlertsCoroutine
import app.notifications.manage.toggleWatchlistAlert
import app.api.getBodyOrReport
import app.theme.Dimens
import app.ui.elements.bodyText
import app.ui.toolbar.titleBar
import com.welmebex.android.R
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.entities.PushNotificationType
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import kotlinx.coroutines.launch

/**
 * The push alert settings: one switch a channel of the view model. The 52-week high / low alerts
 * are the notifications view model's (their switches call [onHigh52WeeksChanged] /
 * [onLow52WeeksChanged]); the share-change channels go to their own callbacks with the new state,
 * every other channel to [onSettingsChanged]. A channel waiting for the server can't be switched.
 * Below them, a switch for each watchlist stock and each followed expert sends its alerts' new
 * state to the server.
 */
@Composable
fun ManageNotificationsScreen(
    manageViewModel: ManageNotificationsViewModel,
    notificationsViewModel: NotificationsViewModel,
    onHigh52WeeksChanged: () -> Unit,
    onLow52WeeksChanged: () -> Unit,
    onSettingsChanged: (NotificationChannelModel, Boolean) -> Unit,
    onSharesDecreaseChanged: (Boolean) -> Unit,
    onSharesIncreaseChanged: (Boolean) -> Unit,
    onBackClicked: () -> Unit,
) {
    val high52Weeks by notificationsViewModel.high52WeeksEnabled.collectAsStateWithLifecycle()
    val low52Weeks by notificationsViewModel.low52WeeksEnabled.collectAsStateWithLifecycle()
    val experts by manageViewModel.obviTiaIds.collectAsStateWithLifecycle()
    var stocks by remember { mutableStateOf(emptyList<TickerWithAlert>()) }
    val scope = rememberCoroutineScope()
    // The view model asks for a refresh as it starts (and when the server refuses a stock's
    // toggle): each loads the saved alert settings and the watchlist's stocks with theirs.
    LaunchedEffect(manageViewModel) {
        manageViewModel.refreshFlow.collect {
            loadChannels(manageViewModel, notificationsViewModel)
            stocks = loadWatchlistData(manageViewModel)
            manageViewModel.isLoading.value = false
        }
    }
    Column(Modifier.fillMaxSize()) {
        titleBar(stringResource(R.string.manage_notifications), onBackClicked)
        LazyColumn(Modifier.fillMaxWidth()) {
            items(manageViewModel.channels) { channel ->
                when (channel.type) {
                    PushNotificationType.High52Weeks -> ChannelSwitch(channelLabel(channel.type), high52Weeks, true) { onHigh52WeeksChanged() }
                    PushNotificationType.Low52Weeks -> ChannelSwitch(channelLabel(channel.type), low52Weeks, true) { onLow52WeeksChanged() }
                    PushNotificationType.SharesIncrease -> ChannelSwitch(channelLabel(channel.type), channel.isActive.value, !channel.isBlocked.value, onSharesIncreaseChanged)
                    PushNotificationType.SharesDecrease -> ChannelSwitch(channelLabel(channel.type), channel.isActive.value, !channel.isBlocked.value, onSharesDecreaseChanged)
                    else -> ChannelSwitch(channelLabel(channel.type), channel.isActive.value, !channel.isBlocked.value) { onSettingsChanged(channel, it) }
                }
            }
            item { bodyText(stringResource(R.string.watchlist_stocks)) }
            items(stocks) { stock ->
                ChannelSwitch(stock.ticker, stock.sendsAlerts.value, true) { scope.launch { toggleWatchlistAlert(stock, manageViewModel) } }
            }
            item { bodyText(stringResource(R.string.followed_experts)) }
            items(experts.orEmpty().filter { it.uid != null }) { expert ->
                ChannelSwitch(expert.name, expert.alertsEnabled.value, true) { scope.launch { toggleExpertAlertsCoroutine(manageViewModel, expert.uid!!, expert) } }
            }
        }
    }
}

/** The push alerts as last saved on the server; the 52-week ones are the notifications view model's. */
private suspend fun loadChannels(manageViewModel: ManageNotificationsViewModel, notificationsViewModel: NotificationsViewModel) {
    manageViewModel.api.getPortfolioNotifications()
        .getBodyOrReport { manageViewModel.onResponse(manageViewModel.tag, it, "getPortfolioNotifications") }
        ?.notificationsData?.filterNotNull()?.filter { it.notificationChannelType == NotificationChannelType.PUSH }
        ?.forEach { saved ->
            val active = saved.isActive == true
            when (saved.notification) {
                PushNotificationType.High52Weeks -> notificationsViewModel.high52WeeksEnabled.value = active
                PushNotificationType.Low52Weeks -> notificationsViewModel.low52WeeksEnabled.value = active
                else -> manageViewModel.channels.firstOrNull { it.type == saved.notification }?.isActive?.value = active
            }
        }
}

@Composable
private fun ChannelSwitch(label: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        bodyText(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}

@Composable
private fun channelLabel(type: PushNotificationType): String = stringResource(when (type) {
    PushNotificationType.High52Weeks -> R.string.alert_high_52_weeks
    PushNotificationType.Low52Weeks -> R.string.alert_low_52_weeks
    PushNotificationType.SharesIncrease -> R.string.alert_shares_increase
    PushNotificationType.SharesDecrease -> R.string.alert_shares_decrease
    PushNotificationType.EarningsReport -> R.string.alert_earnings_report
    PushNotificationType.Dividend -> R.string.alert_dividend
    PushNotificationType.AnalystRating -> R.string.alert_analyst_rating
    PushNotificationType.InsiderTransaction -> R.string.alert_insider_transaction
    PushNotificationType.AnalystConsensusChange -> R.string.alert_analyst_consensus_change
    else -> R.string.alert_blogger_rating
})
