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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Dimens
import app.ui.elements.bodyText
import app.ui.toolbar.titleBar
import com.welmebex.android.R
import com.welmebex.android.entities.PushNotificationType
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

/**
 * The push alert settings: one switch a channel of the view model. The 52-week high / low alerts
 * are the notifications view model's (their switches call [onHigh52WeeksChanged] /
 * [onLow52WeeksChanged]); the share-change channels go to their own callbacks with the new state,
 * every other channel to [onSettingsChanged]. A channel waiting for the server can't be switched.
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
    Column(Modifier.fillMaxSize()) {
        titleBar(stringResource(R.string.manage_notifications), onBackClicked)
        LazyColumn(Modifier.fillMaxWidth()) {
            items(manageViewModel.channels) { channel ->
                when (channel.type) {
                    PushNotificationType.High52Weeks -> ChannelSwitch(channel.type, high52Weeks, true) { onHigh52WeeksChanged() }
                    PushNotificationType.Low52Weeks -> ChannelSwitch(channel.type, low52Weeks, true) { onLow52WeeksChanged() }
                    PushNotificationType.SharesIncrease -> ChannelSwitch(channel.type, channel.isActive.value, !channel.isBlocked.value, onSharesIncreaseChanged)
                    PushNotificationType.SharesDecrease -> ChannelSwitch(channel.type, channel.isActive.value, !channel.isBlocked.value, onSharesDecreaseChanged)
                    else -> ChannelSwitch(channel.type, channel.isActive.value, !channel.isBlocked.value) { onSettingsChanged(channel, it) }
                }
            }
        }
    }
}

@Composable
private fun ChannelSwitch(type: PushNotificationType, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        bodyText(stringResource(channelLabel(type)), modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}

private fun channelLabel(type: PushNotificationType): Int = when (type) {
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
}
