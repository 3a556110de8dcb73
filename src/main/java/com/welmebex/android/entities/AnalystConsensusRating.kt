/*
 * Maps Moshi JSON rating strings, such as "StrongBuy", to constants whose Int codes run from 0 for
 * N/A to 5 for StrongBuy.
 */
package com.welmebex.android.entities

import com.squareup.moshi.Json

/**
 * Consensus rating given by an analyst.
 */
enum class AnalystConsensusRating(override val value: Int): IValueEnum {
    @Json(name = "N/A")
    NA(0),
    @Json(name = "StrongSell")
    STRONG_SELL(1),
    @Json(name = "ModerateSell")
    MODERATE_SELL(2),
    @Json(name = "Hold")
    HOLD(3),
    @Json(name = "ModerateBuy")
    MODERATE_BUY(4),
    @Json(name = "StrongBuy")
    STRONG_BUY(5)
}
