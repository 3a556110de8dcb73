/*
 * Plain value holding one analyst's coverage of a stock; every field is nullable and none is
 * mapped to a Room table.
 */
package app.portfolio.db

import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType

data class AnalystCoveringEntity(
    @JvmField val uuid: String?,
    @JvmField val analystName: String?,
    @JvmField val imageUrl: String?,
    @JvmField val priceTarget: Double?,
    @JvmField val currency: CurrencyType?,
    @JvmField val rating: RatingType?,
    @JvmField val stars: Double?,
)
