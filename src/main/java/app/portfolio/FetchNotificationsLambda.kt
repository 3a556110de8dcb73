/*
 * Loads the notifications in one API call and returns the usable ones paired with the total unread
 * count. A failed call goes to the repository's error reporter if one is set, and a null body
 * gives an empty list and 0.
 */
package app.portfolio

import logging.AppLogger
import app.api.getBodyOrReport
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.network.responses.NotificationsResponse

class FetchNotificationsLambda(private val repository: NotificationsRepository) {

    suspend operator fun invoke(): Pair<List<NotificationsResponse.Notification>, Int> {

        val body = repository.api.getNotifications()
            .getBodyOrReport { repository.errorReporter?.onResponse("NotificationsRepository", it, "getNotifications") }

        val rawNotifications = body?.notifications?.filterNotNull()?.filter {
            it.type != null && it.type != NotificationTypes.UNKNOWN
        } ?: emptyList()

        // Missing counts count as zero; for example, 2 expert unread and a null stock count give
        // 2.
        val unreadNotifications =
            body?.statistics?.run {
                (totalExpertUnread ?: 0) + (totalStockUnread ?: 0)
            } ?: 0

        AppLogger.v("updateNotifications: from network")

        return rawNotifications to unreadNotifications
    }
}
