/*
 * Holds a notification record read and written with Moshi: notificationType is required and passed
 * to INotificationItem, while the remaining four fields default to null when absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class DividendEarningsNotificationItem(
    override val notificationType: NotificationTypes,
    val targetCompany: String? = null,
    val ticker: String? = null,
    val date: LocalDateTime? = null,
    val stockId: Int? = null
) : INotificationItem(notificationType)
