/*
 * Carries one notification about an expert's action on a stock; every property except
 * notificationType defaults to null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType

/**
 * notificationType has no default and is non-null, so Moshi needs it in the JSON. It is also
 * passed to INotificationItem.
 */
@JsonClass(generateAdapter = true)
data class ExpertOnStockNotificationItem(
    override val notificationType: NotificationTypes,
    val name: String? = null,
    val stars: Double? = null,
    val rating: RatingType? = null,
    val action: ExpertOperationAction? = null,
    val ticker: String? = null,
    val company: String? = null,
    val targetCompany: String? = null,
    val expertId: Int? = null,
    val stockId: Int? = null,
    val operationId: Int? = null
) : INotificationItem(notificationType)
