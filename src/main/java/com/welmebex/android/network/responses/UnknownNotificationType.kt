package com.welmebex.android.network.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes

/**
 * Represents an unknown notification type from the API.
 */
@JsonClass(generateAdapter = true)
data class UnknownNotificationType(
    override val notificationType: NotificationTypes = NotificationTypes.UNKNOWN
) : INotificationItem(notificationType)
