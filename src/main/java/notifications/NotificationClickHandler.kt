/*
 * Handles a tap on a notification's annotated text at a character offset. A clickTicker annotation
 * sends its item string to onItemClick. A clickExpert annotation builds an ExpertParcel from the
 * notification item and sends it to onExpertClick. Both branches mark the notification clicked
 * before the callback, and any other tag changes nothing.
 */
package notifications

import androidx.compose.ui.text.AnnotatedString
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.isExpertHidden
import com.welmebex.android.network.responses.ExpertOnStockNotificationItem
import com.welmebex.android.network.responses.FollowExpertNotificationItem
import com.welmebex.android.network.responses.INotificationItem
import com.welmebex.android.network.responses.InsiderOnStockNotificationItem
import com.welmebex.android.network.responses.NotificationsResponse

class NotificationClickHandler(
    private val text: AnnotatedString,
    private val notification: NotificationsResponse.Notification,
    private val onItemClick: (String) -> Unit,
    private val item: INotificationItem,
    private val onExpertClick: (ExpertParcel?) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        // Only an annotation that covers offset counts, and only the first is used. A
        // tap with no such annotation does nothing.
        val target = text.getStringAnnotations(offset, offset).firstOrNull()
        val tag = target?.tag
        if (tag == "clickTicker") {
            notification.hasBeenClicked = true
            // target cannot be null here, because its tag just matched a string.
            onItemClick(target!!.item)
        } else if (tag == "clickExpert") {
            // The parcel can be null: a hidden insider or expert, a follow item without a profile
            // or of USER type, or any other item type gives null, and that null is still passed
            // on.
            val expertParcel = when (item){
                is InsiderOnStockNotificationItem -> {
                    if (isExpertHidden("none", item.name, item.stars, ExpertType.INSIDER)) null else{
                        // A missing id or star count becomes 0, and a missing name becomes an
                        // empty string.
                        ExpertParcel(
                            "", item.expertId ?: 0, item.name ?: "", "",
                            ExpertType.INSIDER, item.stars ?: 0.0
                        )
                    }
                }
                is FollowExpertNotificationItem -> {
                    if (item.expertType.hasProfile && item.expertType != ExpertType.USER) {
                        ExpertParcel(
                            "", item.expertId ?: 0, item.name ?: "", "",
                            item.expertType, item.stars ?: 0.0
                        )
                    }else null
                }
                is ExpertOnStockNotificationItem -> {
                    // Only BLOGGER_ON_STOCK maps to BLOGGER; every other notification type
                    // carrying this item is treated as ANALYST.
                    val expertType = if (notification.type == NotificationTypes.BLOGGER_ON_STOCK)
                        ExpertType.BLOGGER
                    else ExpertType.ANALYST
                    // expertType is BLOGGER or ANALYST at this point, so the USER check always
                    // holds and isExpertHidden alone decides.
                    if(isExpertHidden("none", item.name, item.stars, expertType) && expertType != ExpertType.USER) null
                    else {
                        ExpertParcel(
                            "", item.expertId ?: 0, item.name ?: "",
                            item.company ?: "", expertType, item.stars ?: 0.0
                        )
                    }

                }
                else -> null
            }
            notification.hasBeenClicked = true
            onExpertClick(expertParcel)
        }
    }
}
