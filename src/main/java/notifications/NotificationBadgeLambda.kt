/*
 * Composable parts of an unread-notifications badge, reading the count from a State so that they
 * recompose when it changes.
 */
package notifications

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp

internal class NotificationBadgeLambda(
    val switchId: Int,
    val unreadCount: State<Int>
) {
    @Composable
    fun RowScope.UnreadCountText() {
        // Counts below 10 appear as digits; 10 or more show as "9+" (for example, 12 gives "9+").
        Text(
            text = if (unreadCount.value < 10) unreadCount.value.toString() else "9+",
            fontSize = 9.sp,
        )
    }

    @Composable
    fun BoxScope.UnreadCountBadge() {
        // Nothing is drawn when the count is zero or negative.
        if (unreadCount.value > 0) {
            Badge(contentColor = MaterialTheme.colors.onError) { UnreadCountText() }
        }
    }
}
