package app.portfolio.db

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType

/**
 * Plain data class, not a Room table; every field may be null.
 */
data class AnalystCoveringEntity(
    val uuid: String?,
    val analystName: String?,
    val imageUrl: String?,
    val priceTarget: Double?,
    val currency: CurrencyType?,
    val rating: RatingType?,
    val stars: Double?,
)
