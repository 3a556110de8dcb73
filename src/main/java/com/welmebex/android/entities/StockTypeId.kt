/*
 * Enumerates security types by integer value and groups each into a condensed UI category. Entries
 * given no category, such as INDEX, BOND or COMMODITY, fall back to NONE, so every is- check below
 * returns false for them.
 */
package com.welmebex.android.entities

/**
 * The condensed default of NONE applies to any entry declared with a value only.
 */
enum class StockTypeId(override val value: Int, val condensed: StockTypeCondensed = StockTypeCondensed.NONE) : IValueEnum {
    NONE(0, StockTypeCondensed.NONE),
    STOCK(1, StockTypeCondensed.STOCK),
    INDEX(2),
    FOREIGN(3),
    INACTIVE(4),
    ETF(5, StockTypeCondensed.ETF),
    FUND(6, StockTypeCondensed.FUND),
    BOND(7),
    SECONDARY_TICKER(8, StockTypeCondensed.STOCK),
    CANADIAN_STOCK(9, StockTypeCondensed.STOCK),
    CANADIAN_ETF(10, StockTypeCondensed.ETF),
    CANADIAN_FUND(11, StockTypeCondensed.FUND),
    NON_US_STOCK(12, StockTypeCondensed.STOCK),
    NON_US_ETF(13, StockTypeCondensed.ETF),
    NON_US_FUND(14, StockTypeCondensed.FUND),
    COMMODITY(15),
    CRYPTOCURRENCY(16, StockTypeCondensed.CRYPTO),
    UNIT(17),
    CONVERTED_TO_LISTING(18),
    CORPORATE_BOND(19),
    GOVERNMENT_BOND(20);

    companion object {
        private val valueMap = StockTypeId.values().associateBy { it.value }
    }

    /**
     * True for the stock, ETF and crypto categories only, so FUND, CANADIAN_FUND and NON_US_FUND
     * yield false.
     */
    fun hasStockPage() = isStock() || isEtf() || isCrypto()

    fun isCrypto() = condensed == StockTypeCondensed.CRYPTO
    fun isEtf() = condensed == StockTypeCondensed.ETF
    fun isFund() = condensed == StockTypeCondensed.FUND
    fun isStock() = condensed == StockTypeCondensed.STOCK
}
