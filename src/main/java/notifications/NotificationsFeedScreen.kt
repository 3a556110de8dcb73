package notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.toolbar.titleBar
import app.util.AppUtils
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.network.responses.NotificationsResponse
import com.welmebex.android.ui.notifications.NotificationsViewModel

/**
 * The feed NotificationsFragment shows: a title bar that closes it, mark-all-read while some are
 * unread, the way to the system settings while notifications are off, then the notifications
 * (unread ones in bold) or, with none, the links to the news and
 * the experts. A notification's row (NotificationRowContent) names its expert and stock: a tap on the
 * ticker goes to [onTickerClick], on the expert to [onExpertClick], each after onNotificationClick.
 */
@Composable
fun NotificationsScreen(
    viewModel: NotificationsViewModel,
    onNotificationClick: (NotificationsResponse.Notification) -> Unit,
    onMarkAllRead: () -> Unit,
    onEnableAllClicked: () -> Unit,
    onClose: () -> Unit,
    onBlogClick: () -> Unit,
    onExpertsClick: () -> Unit,
    onTickerClick: (String) -> Unit,
    onExpertClick: (ExpertParcel?) -> Unit,
) {
    val notifications by viewModel.notificationsFlow.collectAsStateWithLifecycle()
    val unreadCount by viewModel.unreadCount.collectAsStateWithLifecycle()
    val notificationsEnabled by viewModel.allowNotificationsState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        titleBar(stringResource(R.string.menu_notifications), onClose)
        if (unreadCount > 0) {
            TextButton(onClick = onMarkAllRead) { Text(stringResource(R.string.notifications_mark_all_read)) }
        }
        if (!notificationsEnabled) {
            TextButton(onClick = onEnableAllClicked) { Text(stringResource(R.string.notifications_turn_on)) }
        }
        if (notifications.isEmpty()) {
            Text(stringResource(R.string.notifications_empty), Modifier.padding(16.dp))
            TextButton(onClick = onBlogClick) { Text(stringResource(R.string.notifications_to_news)) }
            TextButton(onClick = onExpertsClick) { Text(stringResource(R.string.notifications_to_experts)) }
        } else {
            LazyColumn(Modifier.fillMaxWidth()) {
                items(notifications) { notification ->
                    // The row's expert and ticker are the taps (NotificationClickHandler); each also counts as the notification's.
                    NotificationRowContent(
                        notification,
                        MaterialTheme.typography.body1.copy(color = AppUtils.textBaseColor()),
                        { ticker -> onNotificationClick(notification); onTickerClick(ticker) },
                        { expert -> onNotificationClick(notification); onExpertClick(expert) },
                        Modifier.padding(16.dp)
                    )
                }
            }
        }
    }
}
