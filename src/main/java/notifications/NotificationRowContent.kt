/*
 * Composable for one notification row. It forwards the notification, base text style, both click
 * callbacks and the modifier, which defaults to an empty Modifier, unchanged to NotificationRow.
 */
package notifications

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.network.responses.NotificationsResponse

@Composable
fun NotificationRowContent(
    notification: NotificationsResponse.Notification,
    baseTextStyle: TextStyle,
    onItemClick: (String) -> Unit,
    onExpertClick: (ExpertParcel?) -> Unit,
    modifier: Modifier = Modifier
) {
    NotificationRow(
        notification, baseTextStyle, onItemClick, onExpertClick, modifier
    )
}
