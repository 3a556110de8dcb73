/*
 * Models one notification about an expert's operation on a stock, decoded from JSON by Moshi and
 * usable wherever an INotificationItem is expected.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType

/**
 * Only notificationType is required; every other property is nullable and defaults to null when
 * the JSON omits it.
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
    val operationId: Int? = null,

    ) : INotificationItem
