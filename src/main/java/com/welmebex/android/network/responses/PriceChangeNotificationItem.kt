/*
 * Holds a price-change notification for a ticker, passing notificationType up to
 * INotificationItem. Every other field has a default, so JSON may omit any of them.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.NotificationTypes

/**
 * Asks Moshi to generate an adapter at build time instead of using reflection.
 */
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

) : INotificationItem(notificationType)
