package com.welmebex.android.networking.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NotificationsResponse (
    @Json(name = "notifications")
    val notifications: List<Notification>?,
    @Json(name = "statistics")
    val statistics: Statistics?

) {


    @JsonClass(generateAdapter = true)
    data class Statistics(
        @Json(name = "totalExpertUnread")
        val totalExpertUnread: Int?,
        @Json(name = "totalStockUnread")
        val totalStockUnread: Int?
    )

    @JsonClass(generateAdapter = true)
    data class Notification(
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "isCausedByExpert")
        val isCausedByExpert: Boolean?,
        @Json(name = "isCausedByStock")
        val isCausedByStock: Boolean?,
        @Json(name = "notification")
        val notificationDetail: INotificationItem?,
        @Json(name = "read")
        val read: Boolean?,
        @Json(name = "type")
        val type: NotificationTypes?
    ) {
        // client-side flag, kept outside the constructor properties
        var hasBeenClicked = false
    }
}
