/*
 * Gives each market sector a numeric code, with a second code on some of them. valueMap finds a
 * sector from its primary code.
 */
package com.welmebex.android.entities

/**
 * alternateValue is null unless it is passed; only the first nine entries set it.
 */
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
    // The sectors of the newer sector list; codes that the older list does not use.
    CONGLOMERATES(2),
    GENERAL_2(12),
    GENERAL_3(13),
    GENERAL_4(14),
    SECTOR_ETF(21),
    MATERIALS(31),
    INDUSTRIALS(32),
    INDUSTRIALS_2(33),
    CONSUMER_DEFENSIVE(34),
    CONSUMER_DEFENSIVE_2(35),
    CONSUMER_CYCLICAL(36),
    COMMUNICATION_SERVICES(37),
    REAL_ESTATE(38),
    REAL_ESTATE_2(39),
    SKIP_EXPERT(-2),
    ;

    companion object {
        /**
         * The keys are value only, so an alternateValue code finds nothing here. Every primary
         * code is distinct, so no entry overwrites another.
         */
        val valueMap = values().associateBy { it.value }
    }

}
