/*
 * Holds one follow-stock notification read from JSON; only notificationType is required and passed
 * to INotificationItem, while ticker, stockId, type and the rest are nullable and default to null.
 */
package com.welmebex.android.network.responses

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
    val `when`: LocalDateTime? = null
) : INotificationItem(notificationType)
