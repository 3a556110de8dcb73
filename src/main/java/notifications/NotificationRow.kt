package notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import app.ui.elements.smallGreyText
import app.util.AppUtils
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.network.responses.DividendEarningsNotificationItem
import com.welmebex.android.network.responses.ExpertOnStockNotificationItem
import com.welmebex.android.network.responses.FollowExpertNotificationItem
import com.welmebex.android.network.responses.FollowStockNotificationItem
import com.welmebex.android.network.responses.INotificationItem
import com.welmebex.android.network.responses.InsiderOnStockNotificationItem
import com.welmebex.android.network.responses.NotificationsResponse
import com.welmebex.android.network.responses.PriceChangeNotificationItem
import com.welmebex.android.network.responses.UnknownNotificationType

/**
 * One notification of the list: its text (the expert's name and the ticker tagged for taps, which
 * NotificationClickHandler hands to [onItemClick] / [onExpertClick]), bold while unread, and its
 * date below.
 */
@Composable
fun NotificationRow(
    notification: NotificationsResponse.Notification,
    baseTextStyle: TextStyle,
    onItemClick: (String) -> Unit,
    onExpertClick: (ExpertParcel?) -> Unit,
    modifier: Modifier = Modifier
) {
    val item = notification.notificationDetail ?: UnknownNotificationType()
    val (expert, ticker, company) = notificationParts(item)
    val baseText = listOfNotNull(expert, notification.type?.name?.lowercase()?.replace('_', ' '), ticker, company)
        .joinToString(" ")
    val linkStyle = SpanStyle(color = AppUtils.accentColor(), fontWeight = FontWeight.Bold)
    val text = buildAnnotatedString {
        append(baseText)
        expert?.let { appendTaggedAnnotation(baseText, it, "clickExpert", it, linkStyle) }
        ticker?.let { appendTaggedAnnotation(baseText, it, "clickTicker", it, linkStyle) }
    }
    val unread = notification.read != true && !notification.hasBeenClicked
    Column(modifier = modifier.fillMaxWidth()) {
        ClickableText(
            text = text,
            style = if (unread) baseTextStyle.copy(fontWeight = FontWeight.Bold) else baseTextStyle,
            onClick = NotificationClickHandler(text, notification, onItemClick, item, onExpertClick),
        )
        notification.date?.let { smallGreyText(text = it.toLocalDate().toString()) }
    }
}

/** The expert's name, the ticker and the company a notification item names (null where it has none). */
private fun notificationParts(item: INotificationItem): Triple<String?, String?, String?> = when (item) {
    is ExpertOnStockNotificationItem -> Triple(item.name, item.ticker, item.targetCompany)
    is InsiderOnStockNotificationItem -> Triple(item.name, item.ticker, item.targetCompany)
    is FollowExpertNotificationItem -> Triple(item.name, null, item.targetCompany)
    is FollowStockNotificationItem -> Triple(null, item.ticker, item.targetCompany)
    is PriceChangeNotificationItem -> Triple(null, item.ticker, item.targetCompany)
    is DividendEarningsNotificationItem -> Triple(null, item.ticker, item.targetCompany)
    is UnknownNotificationType -> Triple(null, null, null)
}
