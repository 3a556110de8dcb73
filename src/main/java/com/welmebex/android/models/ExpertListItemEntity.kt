/*
 * Immutable row data for one expert in a list: identity, type, rating, target price with currency,
 * top-25 flag, operation and a timestamp; stars and targetPrice may be null, everything else is
 * required.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import java.time.LocalDateTime

data class ExpertListItemEntity(
    val expertUID: String,
    val expertType: ExpertType,
    val name: String,
    val company: String,
    val stars: Double?,
    val action: RatingType,
    val targetPrice: Double?,
    val currency: CurrencyType,
    val isTop25: Boolean,
    val operationAction: ExpertOperationAction,
    val date: LocalDateTime
) {
    companion object
}
