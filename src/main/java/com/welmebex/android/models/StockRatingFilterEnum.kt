/*
 * Lists the analyst rating filter choices from strong buy down to strong sell, each with a label
 * and the ConsensusRating it requests.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class StockRatingFilterEnum (
    override val value: Int,
    @StringRes override val stringRes: Int,
    val networkEnum: ConsensusRating
) : IValueEnum, WithStringRes {
    /**
     * Values count down 5 to 1 in declaration order. They map onto the same ConsensusRating levels
     * as SmartScoreFilterEnum, whose values are 10, 8, 4, 2 and 1 instead.
     */
    STRONG_BUY(5, R.string.strongBuy, ConsensusRating.STRONG_BUY),
    MODERATE_BUY(4, R.string.moderate_buy, ConsensusRating.BUY),
    HOLD(3, R.string.hold, ConsensusRating.NEUTRAL),
    MODERATE_SELL(2, R.string.moderate_sell, ConsensusRating.SELL),
    STRONG_SELL(1, R.string.strongSell, ConsensusRating.STRONG_SELL),
    ;

    companion object {
        @JvmStatic
        fun allValues() = enumValues<StockRatingFilterEnum>().toList()
    }
}
