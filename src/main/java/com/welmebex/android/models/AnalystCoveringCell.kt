/*
 * Holds one analyst's rating and price target for a stock, filled from a stored entity or left
 * empty, and orders such cells by rating.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import app.portfolio.db.AnalystCoveringEntity

data class AnalystCoveringCell(
    val name: String?,
    val uuid: String?,
    val imageUrl: String?,
    val rating: RatingType?,
    val priceTarget: Double?,
    val currency: CurrencyType?,
    val stars: Double?,
) : DetailedStockCell {
    constructor() : this(null, null, null, null, null, null, null)
    constructor(entity: AnalystCoveringEntity?) : this(
        entity?.analystName,
        entity?.uuid,
        entity?.imageUrl,
        entity?.rating,
        entity?.priceTarget,
        entity?.currency,
        entity?.stars
    )

    /**
     * Other must be an AnalystCoveringCell or the cast throws; compareValues sorts a null rating
     * first.
     */
    override fun compareTo(other: DetailedStockCell): Int =
        compareValues(this.rating, (other as AnalystCoveringCell).rating)
}
