package app.notifications.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welmebex.android.R
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel

/**
 * Content of one row in the manage-notifications list. [`$type`] selects the row:
 * 0 is the daily increase switch, 1 the daily decrease switch, any other value a watchlist ticker switch.
 */
internal class ManageNotificationsItemContent(
    val `$value`: Any?,
    val `$onChange`: Function<Unit>,
    val `$content`: Function<*>,
    val `$modifier`: Modifier,
    val `$isChecked`: State<Boolean>,
    val `$type`: Int,
) {
    @Composable
    fun renderItem(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        // Each branch casts the fields to the types its row needs. Types 0 and 1 need the view
        // model as the value, a channel switch and a (channel, dialog title) trigger. Any other type
        // needs a TickerWithAlert, its switch and its ticker's tap. A mismatched value fails its
        // cast when the row is composed.
        when (`$type`) {
            0 -> {
                val value = `$value` as ManageNotificationsViewModel
                // The label is formatted with the channel's selected value as read during
                // composition, filled into the string's placeholder.
                TextSwitchWithTrigger(
                    text = stringResource(R.string.daily_increases_more_than, value.sharesIncreaseChannel.triggerValue.value),
                    checked = isChecked(`$isChecked`),
                    notification = value.sharesIncreaseChannel,
                    onClick = `$onChange` as (NotificationChannelModel) -> Unit,
                    onEditTriggerClicked = `$content` as (NotificationChannelModel, Int) -> Unit,
                    iconDrawable = R.string.select_daily_increase_percent,
                    modifier = `$modifier`,
                )
            }

            1 -> {
                val value = `$value` as ManageNotificationsViewModel
                TextSwitchWithTrigger(
                    text = stringResource(R.string.daily_decreases_more_than, value.sharesDecreaseChannel.triggerValue.value),
                    checked = isChecked(`$isChecked`),
                    notification = value.sharesDecreaseChannel,
                    onClick = `$onChange` as (NotificationChannelModel) -> Unit,
                    onEditTriggerClicked = `$content` as (NotificationChannelModel, Int) -> Unit,
                    iconDrawable = R.string.select_daily_decrease_percent,
                    modifier = `$modifier`,
                )
            }

            else -> {
                TickerSwitch(
                    item = `$value` as TickerWithAlert,
                    enabled = isChecked(`$isChecked`),
                    onCheckedChange = `$onChange` as (TickerWithAlert) -> Unit,
                    onTickerClick = `$content` as (TickerWithAlert) -> Unit,
                    modifier = `$modifier`,
                )
            }
        }
    }
}
