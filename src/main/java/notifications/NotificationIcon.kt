/*
 * Collects the view model's unread count as Compose state and hands it to a badge object whose
 * UnreadCountBadge content fills the bell's BadgedBox, so the badge recomposes whenever the count
 * changes.
 */
package notifications

import androidx.compose.material.BadgedBox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.welmebex.android.ui.notifications.NotificationsViewModel

/**
 * The toolbars' notification bell: a tap runs [onNotificationClick]; unread notifications show as
 * a badge, 10 or more as "9+".
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationIcon(viewModel: NotificationsViewModel, onNotificationClick: () -> Unit) {
    // The first argument, 0, is passed as it stands; the badge receives the collected state, not a
    // snapshot of the count.
    val badge = NotificationBadgeLambda(0, viewModel.unreadCount.collectAsState())
    IconButton(onClick = onNotificationClick) {
        BadgedBox(badge = { with(badge) { UnreadCountBadge() } }) {
            // With a null content description the bell has no label for screen readers.
            Icon(Icons.Outlined.Notifications, contentDescription = null)
        }
    }
}
