/*
 * Holds a notification record for INotificationItem. Only notificationType is required, every
 * other field defaults to null, and the JsonClass annotation has Moshi create an adapter for it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class FollowStockNotificationItem(
    override val notificationType: NotificationTypes,
    val ticker: String? = null,
    val stockId: Int? = null,
    val targetCompany: String? = null,
    val type: Int? = null,
    val userUid: String? = null,
    val isFollow: Boolean? = null,
    val `when`: LocalDateTime? = null,
) : INotificationItem
