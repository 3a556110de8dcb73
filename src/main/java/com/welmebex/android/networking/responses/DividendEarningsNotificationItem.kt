/*
 * Notification data marked for a Moshi JSON adapter: notificationType must be supplied, while the
 * other four fields default to null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class DividendEarningsNotificationItem(
    override val notificationType: NotificationTypes,
    val targetCompany: String? = null,
    val ticker: String? = null,
    val date: LocalDateTime? = null,
    val stockId: Int? = null,

    ): INotificationItem
