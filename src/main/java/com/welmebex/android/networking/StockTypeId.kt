/*
 * Gives each security type a numeric code, looked up through valueMap, and sorts every type into
 * one of three broad groups.
 */
package com.welmebex.android.networking

enum class StockTypeId(override val value: Int) : IValueEnum {
    NONE(0), STOCK(1), INDEX(2), FOREIGN(3), INACTIVE(4),
    ETF(5),
    FUND(6), BOND(7), SECONDARY_TICKER(8), CANADIAN_STOCK(9),
    CANADIAN_ETF(10),
    CANADIAN_FUND(11), NON_US_STOCK(12),
    NON_US_ETF(13),
    NON_US_FUND(14), COMMODITY(15), CRYPTOCURRENCY(16), UNIT(17), CONVERTED_TO_LISTING(18);

    /**
     * The US, Canadian and non-US ETF and fund types go to their own groups. Every other type,
     * including INDEX, BOND and CRYPTOCURRENCY, counts as STOCK.
     */
    fun toCondensedType(): StockTypeCondensed {
        return when(this){
            ETF, CANADIAN_ETF, NON_US_ETF -> StockTypeCondensed.ETF
            FUND, CANADIAN_FUND, NON_US_FUND -> StockTypeCondensed.FUND
            else -> StockTypeCondensed.STOCK
        }
    }

    companion object {
        val valueMap = values().associateBy { it.value }

    }
}
