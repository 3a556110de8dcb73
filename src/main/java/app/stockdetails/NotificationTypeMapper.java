/*
 * Maps a notification type to the stock detail tab to open.
 */
package app.stockdetails;

import com.welmebex.android.entities.NotificationTypes;
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes;

public final class NotificationTypeMapper {

    public static FragTypes mapNotificationToFragType(NotificationTypes notificationType) {
        // Handling null before the switch matters, because switching on a null enum throws
        // NullPointerException. Null and any unlisted type both end on OVERVIEW.
        if (notificationType == null) {
            return FragTypes.OVERVIEW;
        }
        switch (notificationType) {
            case ANALYST_ON_STOCK:
                return FragTypes.ANALYST_FORECASTS;
            case BLOGGER_ON_STOCK:
                return FragTypes.BLOGGER_SENTIMENT;
            case INSIDER_ON_STOCK:
                return FragTypes.INSIDER_ACTIVITY;
            default:
                return FragTypes.OVERVIEW;
        }
    }
}
