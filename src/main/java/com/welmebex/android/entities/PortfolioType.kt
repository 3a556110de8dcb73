package com.welmebex.android.entities

/**
 * When sortingOrder is not given it defaults to 100, so those types sort last.
 */
enum class PortfolioType(override val value: Int,
                         val stringName: String? = null,
                         val sortingOrder: Int = 100) : IValueEnum {

    USER(1, "user", 0),
    HEDGE_FUND(2, "cyrato"),
    USER_WATCHLIST(3, "userwatchlist", 2),
    USER_MASTER(4, "usermaster"),
    USER_IMPORTED(5, "userimported", 1),
    GOOGLE_IMPORTED(6, "googleimport"),
    CRYPTO_PORTFOLIO(7, "cryptoportfolio"),
    // Members of the newer list that the older one lacks; their codes follow the older ones.
    WATCH_LIST(8, "watchlist"),
    PRESET_WATCH_LIST(9, "presetwatchlist"),
    USER_AGGREGATED(10, "useraggregated"),
    NOT_DEFINED(-1);

    companion object {
        /**
         * Keyed by stringName, so NOT_DEFINED sits under the null key.
         */
        val valueMap = PortfolioType.values().associateBy(PortfolioType::stringName)
    }
}
