/*
 * Splits portfolio sizes into three ranges with ids 0 to 2 and label resources, and maps a raw
 * portfolio value to its range.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class CyraToPortfolioValueEnum(
    override val value: Int,
    override val stringRes: Int
):
    IValueEnum,
    WithStringRes {

    ABOVE_10B(
        value = 0,
        stringRes = R.string.hedge_above_10b
    ),
    BETWEEN_1B_10B(
        value = 1,
        stringRes = R.string.hedge_between_1b_and_10b
    ),
    BELOW_1B(
        value = 2,
        stringRes = R.string.hedge_below_1b
    );

    companion object {
        /**
         * Returns a new list in declaration order, from the largest range down to the smallest.
         */
        @JvmStatic
        fun allValues(): List<CyraToPortfolioValueEnum> = values().toList()

        /**
         * The bucket of a portfolio value in dollars; null for an unknown value.
         */
        fun getCyraToEnum(portfolioValue: Long?): CyraToPortfolioValueEnum? = when {
            portfolioValue == null -> null
            // Exactly 10,000,000,000 does not count as above, so it falls to BETWEEN_1B_10B.
            // Exactly 1,000,000,000 also lands there.
            portfolioValue > 10_000_000_000L -> ABOVE_10B
            // Anything below 1,000,000,000, including zero and negative values, goes to BELOW_1B.
            portfolioValue >= 1_000_000_000L -> BETWEEN_1B_10B
            else -> BELOW_1B
        }
    }
}
