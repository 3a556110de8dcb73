/*
 * Notification item whose notificationType falls back to NotificationTypes.UNKNOWN when not given,
 * read and written through a Moshi-generated adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes

@JsonClass(generateAdapter = true)
data class UnknownNotificationType(
    override val notificationType: NotificationTypes? = NotificationTypes.UNKNOWN
) : INotificationItem
