package com.welmebex.android.entities

enum class Sector(override val value: Int, val alternateValue: Int? = null) : IValueEnum {
    BASIC_MATERIALS(6, 17343),
    CONSUMER_GOODS(3, 18731),
    INDUSTRIAL_GOODS(8, 17348),
    TECHNOLOGY(7, 17349),
    SERVICES(4, 17350),
    FINANCIAL(0, 17346),
    HEALTHCARE(1, 17347),
    UTILITIES(5, 17351),
    ENERGY(30, 18555),
    S_N_P(7277),
    GENERAL(9),
    UNKNOWN(10),
    CRYPTOCURRENCY(11),
    ETF(20),
    ALL_SECTORS(-1),
    ;

    companion object {
        /**
         * Keyed by value only, so an alternateValue such as 17343 looks up to null.
         */
        val valueMap = values().associateBy { it.value }
    }

}
