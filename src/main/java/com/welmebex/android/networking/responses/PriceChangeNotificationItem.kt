/*
 * Holds one price-change notification for Moshi's generated adapter: notificationType is required,
 * and when absent the last four prices default to 0.0 while the other fields default to null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes

@JsonClass(generateAdapter = true)
data class PriceChangeNotificationItem(
    override val notificationType: NotificationTypes,
    val ticker: String? = null,
    val targetCompany: String? = null,
    val newPrice: Double? = null,
    val stockId: Int? = null,
    val close: Double? = 0.0,
    val open: Double? = 0.0,
    val prevValue: Double? = 0.0,
    val triggerValue: Double? = 0.0
) : INotificationItem
