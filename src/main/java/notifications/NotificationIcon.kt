package notifications

import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.sp
import com.welmebex.android.ui.notifications.NotificationsViewModel

/**
 * The toolbars' notification bell: a tap runs [onNotificationClick]; unread notifications show as
 * a badge, 10 or more as "9+".
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationIcon(viewModel: NotificationsViewModel, onNotificationClick: () -> Unit) {
    val unreadCount by viewModel.unreadCount.collectAsState()
    IconButton(onClick = onNotificationClick) {
        BadgedBox(badge = {
            if (unreadCount > 0) {
                Badge { Text(if (unreadCount < 10) unreadCount.toString() else "9+", fontSize = 9.sp) }
            }
        }) {
            Icon(Icons.Outlined.Notifications, contentDescription = null)
        }
    }
}
